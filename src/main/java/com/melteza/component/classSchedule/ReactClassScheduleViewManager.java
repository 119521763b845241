/*
 * Lets React Native host the schedule panel. Creating the view inflates the panel, attaches a
 * ClassScheduleAdapter with this manager as its click listener, and fetches the shared helper.
 * Schedule JSON can arrive as the classScheduleJson prop, through the changeData command, or
 * through the React method. Each path makes the helper rebuild its lists and then hands the time,
 * week and course lists to an adapter. Taps on real course cells go back to JavaScript as a
 * clickCourse event carrying the class as JSON.
 */
package com.melteza.component.classSchedule;

import android.view.LayoutInflater;

import com.melteza.R;
import com.melteza.adapter.ABaseExcelPanelAdapter;
import com.melteza.component.classSchedule.adapter.ClassScheduleAdapter;
import com.melteza.model.api.Clazz;
import com.melteza.model.bussiness.ScheduleCourse;
import com.melteza.model.bussiness.ScheduleTime;
import com.melteza.model.bussiness.ScheduleWeek;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.google.gson.Gson;

import java.util.Map;

import mnilg.github.io.classschedule.component.ClassScheduleExcelPanel;

/**
 * Exposes the schedule panel to React Native as "RCTClassSchedule". Fields hold the panel and
 * adapter of the most recently created view; the prop and the changeData command update the
 * adapter of the view they are given.
 */
public class ReactClassScheduleViewManager extends ViewGroupManager<ClassScheduleExcelPanel> implements ABaseExcelPanelAdapter.OnExcelPanelItemClickListener<ScheduleWeek, ScheduleTime, ScheduleCourse>{

    private static final String TAG = "ReactClassScheduleViewManager";
    private static final String REACT_CLASS_SCHEDULE_NAME = "RCTClassSchedule";
    private static final String KEY_PROP_CLASS_SCHEDULE_JSON = "classScheduleJson";
    /**
     * Numeric id that JavaScript's "changeData" command maps to through getCommandsMap.
     */
    private static final int ACTION_CHANGE_DATA = 0;

    private ClassScheduleExcelPanel excelPanel;
    private ClassScheduleAdapter mAdapter;
    private ClassScheduleHelper mHelper;
    private ReactContext reactContext;

    @Override
    protected ClassScheduleExcelPanel createViewInstance(ThemedReactContext reactContext) {
        // Inflated without a parent; React attaches the returned view itself.
        excelPanel = (ClassScheduleExcelPanel) LayoutInflater.from(reactContext).inflate(R.layout.class_schedule_layout, null);
        mAdapter = new ClassScheduleAdapter(reactContext);
        mAdapter.setItemClickListener(this);
        excelPanel.setAdapter(mAdapter);
        mHelper = ClassScheduleHelper.getInstance(reactContext);
        this.reactContext = reactContext;
        return excelPanel;
    }

    @Override
    public Map<String, Integer> getCommandsMap() {
        return MapBuilder.of("changeData", ACTION_CHANGE_DATA);
    }

    @Override
    public void receiveCommand(ClassScheduleExcelPanel root, int commandId, ReadableArray args) {
        super.receiveCommand(root, commandId, args);
        switch (commandId) {
            case ACTION_CHANGE_DATA:
                // The command's first argument must be the schedule JSON string, and it is applied
                // to the panel the command was sent to.
                String scheduleJson = args.getString(0);
                setClassScheduleJsonData(root, scheduleJson);
                break;
        }
    }

    @ReactProp(name = KEY_PROP_CLASS_SCHEDULE_JSON)
    public void setClassScheduleJsonData(ClassScheduleExcelPanel classSchedule, String json) {
        if (classSchedule == null) return;
        ClassScheduleHelper.getInstance(classSchedule.getContext()).initData(json);
        ((ClassScheduleAdapter) classSchedule.getAdapter()).setAllData(
                mHelper.getScheduleTimeList(),
                mHelper.getScheduleWeekList(),
                mHelper.getScheduleCourseList()
        );
    }

    @ReactMethod
    public void setClassScheduleJsonData(String json) {
        // This variant uses the fields of the most recently created panel, and does nothing before
        // any view has been created.
        if (excelPanel == null) return;
        ClassScheduleHelper.getInstance(excelPanel.getContext()).initData(json);
        mAdapter.setAllData(
                mHelper.getScheduleTimeList(),
                mHelper.getScheduleWeekList(),
                mHelper.getScheduleCourseList()
        );
    }

    private void notifyRNRefreshUI() {
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit("refreshClassScheduleUI", Arguments.createMap());
    }

    @Override
    public String getName() {
        return REACT_CLASS_SCHEDULE_NAME;
    }

    @Override
    public void clickTopItem(ScheduleWeek scheduleWeek) {

    }

    @Override
    public void clickLeftItem(ScheduleTime scheduleTime) {

    }

    @Override
    public void clickCellItem(ScheduleCourse scheduleCourse) {
        // course type 1 marks a real course cell
        if (scheduleCourse.getCourseType() == 1) {
            // Only tapped class cells reach JavaScript; gaps and spacers (type 0) emit nothing.
            WritableMap map = Arguments.createMap();
            map.putString("course", clazzToJson(scheduleCourse.getClazz()));
            reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("clickCourse", map);
        }
    }

    private String clazzToJson(Clazz clazz) {
        // Serializes every Clazz field, including begin and end millis as strings, for the
        // JavaScript side to parse.
        return new Gson().toJson(clazz, Clazz.class);
    }
}

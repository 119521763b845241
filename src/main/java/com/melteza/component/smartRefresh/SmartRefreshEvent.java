package com.melteza.component.smartRefresh;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.uimanager.events.Event;
import com.facebook.react.uimanager.events.RCTEventEmitter;

/**
 * SmartRefresh Android事件。相当于React-Native关联事件。
 */
public class SmartRefreshEvent extends Event<SmartRefreshEvent> {

    private RefreshEvent refreshEvent;

    public SmartRefreshEvent(int viewTag, RefreshEvent refreshEvent) {
        super(viewTag);
        this.refreshEvent = refreshEvent;
    }

    /**
     * 刷新事件对应类型。
     */
    public enum RefreshEvent {
        /**
         * These names are the events sent to a view's tag and the keys of the exported direct
         * event types.
         */
        REFRESH_EVENT_ON_REFRESH("onRefresh"),
        REFRESH_EVENT_ON_LOAD_MORE("onLoadMore");

        private String name;

        RefreshEvent(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * 事件名称
     *
     * @return 刷新事件对应类型名称。
     */
    @Override
    public String getEventName() {
        return refreshEvent.getName();
    }

    /**
     * 分发刷新事件
     *
     * @param rctEventEmitter 事件分发器
     */
    @Override
    public void dispatch(RCTEventEmitter rctEventEmitter) {
        // Sends the event to this view's tag with an empty map, so listeners get no extra data.
        rctEventEmitter.receiveEvent(getViewTag(), getEventName(), Arguments.createMap());
    }
}

// Stand-in for React Native's Event: a view event bound for JavaScript.
package com.facebook.react.uimanager.events;

public abstract class Event<T extends Event> {
    private int mViewTag;

    protected Event(int viewTag) {
        mViewTag = viewTag;
    }

    public final int getViewTag() {
        return mViewTag;
    }

    public abstract String getEventName();

    public abstract void dispatch(RCTEventEmitter rctEventEmitter);
}

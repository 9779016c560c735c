package com.ning.myquicksdk;

/**
 * The view manager that CyMainActivity makes for itself and hands to Unity through
 * GetViewManager().
 */
public class CyViewManager {
    private CyMainActivity activity;

    public CyViewManager(CyMainActivity activity) {
        this.activity = activity;
    }
}

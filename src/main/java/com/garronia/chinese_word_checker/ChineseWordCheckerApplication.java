/*
 * Initializes DBFlow with a default configuration at process start, before any activity runs the
 * BookMark query.
 */
package com.garronia.chinese_word_checker;

import android.app.Application;

import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowManager;

public class ChineseWordCheckerApplication extends Application
{
    @Override
    public final void onCreate()
    {
        super.onCreate();
        FlowConfig flowConfig = new FlowConfig.Builder(this).build();
        FlowManager.init(flowConfig);
    }
}

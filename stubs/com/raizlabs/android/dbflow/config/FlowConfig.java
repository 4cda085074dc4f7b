// Stand-in for DBFlow 3's FlowConfig, which no registry serves: the settings FlowManager.init takes.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

public final class FlowConfig {
    public final Context context;

    FlowConfig(Context context) {
        this.context = context;
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public FlowConfig build() {
            return new FlowConfig(context);
        }
    }
}

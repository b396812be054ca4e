/*
 * Carries the name AppController looks a controller up by, plus a Bundle of arguments for it.
 */
package com.baidu.band.base.controller;

import android.os.Bundle;

/**
 * 控制器请求: 控制器名字和参数
 */
public class ControllerRequest {

    private String commandName;
    private Bundle params;

    public ControllerRequest() {
        this(null, null);
    }

    public ControllerRequest(String commandName, Bundle params) {
        this.commandName = commandName;
        // The constructors never leave params null, so getBundle needs no null check after
        // construction; setParams stores whatever it is given.
        this.params = params != null ? params : new Bundle();
    }

    public String getCommandName() {
        return commandName;
    }

    public void setCommandName(String commandName) {
        this.commandName = commandName;
    }

    public void setParams(Bundle params) {
        this.params = params;
    }

    public Bundle getBundle() {
        return params;
    }

    public static class Builder {

        private String name;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public ControllerRequest build() {
            // The Builder sets only the name; params start as an empty Bundle.
            return new ControllerRequest(name, null);
        }
    }
}

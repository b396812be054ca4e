/*
 * Holds a controller's outcome as a result object or a Throwable. The Builder fills one instance
 * through the setters, and build hands back that same instance.
 */
package com.baidu.band.base.controller;

/**
 * 控制器处理结果: 数据或异常
 */
public class BaiduBandResponse {

    private Object result;
    private Throwable error;

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    public Throwable getError() {
        return error;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public static class Builder {

        /**
         * build returns this one object each time, so a setter called after build changes a
         * response already returned.
         */
        private final BaiduBandResponse response = new BaiduBandResponse();

        public Builder setData(Object data) {
            response.setResult(data);
            return this;
        }

        public Builder setException(Throwable error) {
            response.setError(error);
            return this;
        }

        public BaiduBandResponse build() {
            return response;
        }
    }
}

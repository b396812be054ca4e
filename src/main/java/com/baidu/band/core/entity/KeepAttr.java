package com.baidu.band.core.entity;

/**
 * 要保护的对象
 */
public interface KeepAttr {
    /** marker interface, nothing here */
}

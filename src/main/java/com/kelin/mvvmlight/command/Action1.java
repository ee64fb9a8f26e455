/*
 * Callback taking one value, used by ReplyCommand's argument form.
 */
package com.kelin.mvvmlight.command;

/**
 * 带一个参数无返回值
 */
public interface Action1<T>{
    void call(T obj);
}

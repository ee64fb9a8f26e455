/*
 * Callback with no argument and no result, run by ReplyCommand.
 */
package com.kelin.mvvmlight.command;

/**
 * 无参无返回值
 */
public interface Action0 {
    void call(); }

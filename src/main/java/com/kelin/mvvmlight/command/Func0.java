/*
 * Supplier returning a value; ReplyCommand uses it as a Boolean gate.
 */
package com.kelin.mvvmlight.command;

/**
 * 无参数带返回值
 */
public interface Func0<R> {

    R call();
}

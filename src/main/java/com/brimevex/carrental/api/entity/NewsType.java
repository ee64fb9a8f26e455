/*
 * Three news categories, with ordinals 0, 1 and 2 in declaration order.
 */
package com.brimevex.carrental.api.entity;

public enum NewsType {
    kindOne, kindTwo, kindThree
}

package com.brimevex.carrental.api.entity;

/**
 * Three kinds; ordinal() follows declaration order, so reordering changes it.
 */
public enum NewsType {
    C1, C2, C3
}

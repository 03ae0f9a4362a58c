package com.syvero.flash.core.runtime;

/**
 * The outcome of loading a hot-fix patch, reported to FlashManager's listener with its numeric value.
 */
public enum FlashStatusEnum {
    SUCCESS(0),
    NOTFOUND(1),
    FAILED(2);

    private final int value;

    FlashStatusEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

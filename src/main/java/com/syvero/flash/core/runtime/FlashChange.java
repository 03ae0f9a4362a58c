package com.syvero.flash.core.runtime;

/**
 * The hot-fix hook that each class holds as {@code $flashChange}: while it is null the class runs its own code;
 * once a patch sets it, each method hands its call to {@link #_access$dispatch} with the key
 * "name.(descriptor)" and its receiver and arguments.
 */
public interface FlashChange {

    Object _access$dispatch(String methodKey, Object... args);
}

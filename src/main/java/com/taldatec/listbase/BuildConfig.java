package com.taldatec.listbase;

public final class BuildConfig {
}

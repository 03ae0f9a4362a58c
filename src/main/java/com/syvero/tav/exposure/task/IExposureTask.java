package com.syvero.tav.exposure.task;

/**
 * One exposure check that ExposureManager runs on its thread.
 */
public interface IExposureTask extends Runnable {
}

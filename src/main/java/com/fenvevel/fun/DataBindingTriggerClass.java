package com.fenvevel.fun;

/**
 * Class which will be in the same package as generated BR class to trigger BR
 * class generating.
 */
@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}

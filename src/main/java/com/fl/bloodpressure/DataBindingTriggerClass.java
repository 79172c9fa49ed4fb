package com.fl.bloodpressure;

// Empty marker class for the data binding setup.
public class DataBindingTriggerClass {
}

package com.fl.bloodpressure.model;

/**
 * A blood pressure reading of the old SugarRecord storage, beside HeartMonitorModel and
 * SugarMonitorModel; only AppConstant's list names it.
 */
public class BloodMonitorModel {
}

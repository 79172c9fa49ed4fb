/*
 * Callback contract for item clicks by position and for backup transfers. One method signals that
 * an upload finished, and each of four download methods hands over the downloaded list for one
 * record type.
 */
package com.fl.bloodpressure.helper.backup;

import com.fl.bloodpressure.model.BMI;
import com.fl.bloodpressure.model.BloodPressure;
import com.fl.bloodpressure.model.HeartRate;
import com.fl.bloodpressure.model.Sugar;

import java.util.ArrayList;

public interface CustomClickListener {

    public void onItemClick(int position);

    public void onItemLongClick(int position);

    public void onDetailClick(String key, String collection, String docId, String iNo);

    void onUploaded();

    void onDownloadedSugar(ArrayList<Sugar> sugars);

    void onDownloadedHeartRate(ArrayList<HeartRate> rate);

    void onDownloadedBloodPressure(ArrayList<BloodPressure> bloodPressures);

    void onDownloadedBmi(ArrayList<BMI> bmi);
}

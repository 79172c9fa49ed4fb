/*
 * Records new health readings through five injected repositories. Blood pressure, sugar and BMI
 * inserts are suspend functions: each waits for its repository insert and then publishes the
 * returned Long to its own LiveData. Heart rate and alarm inserts start a coroutine in
 * viewModelScope and publish nothing.
 */
package com.fl.bloodpressure.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fl.bloodpressure.model.AlarmData
import com.fl.bloodpressure.model.BMI
import com.fl.bloodpressure.model.BloodPressure
import com.fl.bloodpressure.model.HeartRate
import com.fl.bloodpressure.model.Sugar
import com.fl.bloodpressure.repo.AlarmRepository
import com.fl.bloodpressure.repo.BMIRepository
import com.fl.bloodpressure.repo.BloodPressureRepository
import com.fl.bloodpressure.repo.HeartRateRepository
import com.fl.bloodpressure.repo.SugarRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class NewRecordViewModel @Inject constructor(
    private val bloodPressureRepository: BloodPressureRepository,
    private val sugarRepository: SugarRepository,
    private val bmiRepository: BMIRepository,
    private val heartRateRepository: HeartRateRepository,
    private val alarmRepository:AlarmRepository
) : ViewModel() {

    /**
     * Each of these three holds the Long returned by the latest insert of its kind and stays empty
     * until that insert finishes.
     */
    private val _bloodPressure = MutableLiveData<Long>()
    private val _bloodSugar = MutableLiveData<Long>()
    private val _bmiRecord = MutableLiveData<Long>()

        val bloodPressure: LiveData<Long>
            get() = _bloodPressure
        val bloodSugar: LiveData<Long>
            get() = _bloodSugar

    val bmiRecord:LiveData<Long> get() = _bmiRecord
        /**
         * Callers must run this from a main-thread coroutine, because LiveData.value may only be
         * set on the main thread.
         */
        suspend fun insertBloodPressure(bloodPressure: BloodPressure) {
            val result = bloodPressureRepository.insertBloodPressure(bloodPressure)
            _bloodPressure.value = result
        }

        suspend fun insertSugarRecord(sugar: Sugar) {
            // The returned id is published to bloodSugar, not bloodPressure.
            val result = sugarRepository.insertBloodSugar(sugar)
            _bloodSugar.value = result
        }

    /**
     * As with the blood pressure insert, observers of bmiRecord see the new value only after the
     * repository call returns.
     */
    suspend fun insertBMIRecord(bmi: BMI){
        val result = bmiRepository.insertBMI(bmi)
        _bmiRecord.value = result
    }

    /**
     * This is fire-and-forget: the caller does not wait, the result is dropped, and the launch is
     * cancelled if the ViewModel is cleared first.
     */
    fun insertHeartRateRecord(heartRate: HeartRate){
        viewModelScope.launch {
            heartRateRepository.insertHeartRate(heartRate)
        }
    }

    /**
     * Like the heart rate insert, this returns at once and reports neither success nor failure.
     */
    fun insertAlarmRecord(alarmData: AlarmData){
        viewModelScope.launch {
            alarmRepository.insertAlarm(alarm = alarmData)
        }

    }

    }

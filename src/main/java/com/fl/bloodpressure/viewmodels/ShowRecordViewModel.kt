/*
 * Lets record screens read and change stored blood pressure, blood sugar, BMI, heart rate and
 * alarm data through five injected repositories. Paged lists are cached in viewModelScope and
 * turned into LiveData, while plain lists and summary values are passed on as the repositories
 * return them. Most deletes and updates run in viewModelScope coroutines, so the caller returns
 * before the repository work ends. The two delete-all methods call their repositories directly
 * instead.
 */
package com.fl.bloodpressure.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Hilt builds this ViewModel and supplies every repository, so screens get it through Hilt rather
 * than by calling the constructor.
 */
@HiltViewModel
class  ShowRecordViewModel @Inject constructor(
    private val bloodPressureRepository: BloodPressureRepository,
    private val sugarRepository: SugarRepository,
    private val bmiRepository: BMIRepository,
    private val heartRateRepository: HeartRateRepository,
    private val alarmRepository: AlarmRepository
): ViewModel() {

    // Blood Pressure
    val bloodPressureRecordList: LiveData<PagingData<BloodPressure>> = bloodPressureRepository.bloodPressureRecordList
        .cachedIn(viewModelScope).asLiveData()

    /**
     * This Flow is passed on as is, with no caching or LiveData conversion. Whoever collects it
     * decides its scope.
     */
    val allBloodPressureRecords: Flow<List<BloodPressure>> = bloodPressureRepository.allBloodPressureRecords

    /**
     * cachedIn comes before asLiveData so loaded pages are kept in viewModelScope. An observer
     * that re-attaches after a configuration change then gets the cached pages instead of starting
     * a new load.
     */
    val sugarRecordList: LiveData<PagingData<Sugar>> = sugarRepository.getSugarRecordList().
        cachedIn(viewModelScope).asLiveData()

    val getAllItemsSugar: Flow<List<Sugar>> = sugarRepository.getSugarList()

    val bmiRecordList: LiveData<PagingData<BMI>> = bmiRepository.getBMIRecordList()
        .cachedIn(viewModelScope).asLiveData()

    val bmiRecordListLimited: LiveData<PagingData<BMI>> = bmiRepository.getBMIRecordListLimited()
        .cachedIn(viewModelScope).asLiveData()

    /**
     * The repository already returns LiveData here, so the list is exposed without cachedIn or
     * conversion.
     */
    val getAllItemsBMI: LiveData<List<BMI>> = bmiRepository.getBMIList()

    val getAllItemsBMILimited: LiveData<List<BMI>> = bmiRepository.getBMIListLimited()

    /**
     * This summary value and the five below have types inferred from the repository return types
     * and are exposed without conversion.
     */
    val getMaxHeight = bmiRepository.getMaxHeight()

    val getMINHeight = bmiRepository.getMINHeight()

    val queryAVGHeight = bmiRepository.queryAVGHeight()

    val queryMAXWeight = bmiRepository.queryMAXWeight()

    val queryMINWeight = bmiRepository.queryMINWeight()

    val queryAVGWeight = bmiRepository.queryAVGWeight()

    //HeartRate

    val heartRateRecordList: LiveData<PagingData<HeartRate>> = heartRateRepository.getHeartRateRecordList()
        .cachedIn(viewModelScope).asLiveData()

    /**
     * The limited paged list is cached separately from the full list above, so each keeps its own
     * loaded pages.
     */
    val heartRateRecordListLimited: LiveData<PagingData<HeartRate>> = heartRateRepository.getHeartRateRecordListLimited()
        .cachedIn(viewModelScope).asLiveData()

    val getAllItemsHeartRate: LiveData<List<HeartRate>> = heartRateRepository.getHeartRateList()

    val getAllItemsHeartRateLimited: LiveData<List<HeartRate>> = heartRateRepository.getHeartRateListLimited()

    val getMaxHeartRate = heartRateRepository.getMaxHeartRate()

    val getMINHeartRate = heartRateRepository.getMINHeartRate()

    val queryAVGHeartRate = heartRateRepository.queryAVGHeartRate()

    // Alarm Data

    val alarmRecordList: LiveData<PagingData<AlarmData>> = alarmRepository.getAalrmRecordList().
        cachedIn(viewModelScope).asLiveData()


    // Blood Pressure
    fun delRecord(bloodPressure: BloodPressure){
        // The coroutine belongs to viewModelScope, so a delete that is still pending is cancelled
        // if the ViewModel is cleared.
        viewModelScope.launch(){
            bloodPressureRepository.deleteBloodPressure(bloodPressure)
        }
    }

    /**
     * The arguments are forwarded in the same order. Time comes before date here, but updateSugar
     * takes date before time, so check the order when calling either one.
     */
    fun update(id: String,newsys: Int,newdis:Int,newpuls:Int,newTime:String,newDate:String){
        viewModelScope.launch(){
            bloodPressureRepository.update(id,newsys,newdis,newpuls,newTime,newDate)
        }
    }

    // Blood Sugar

    fun delRecordSugar(sugar: Sugar){
        viewModelScope.launch(){
            sugarRepository.deleteSugar(sugar)
        }
    }

    /**
     * Concentration and measured are Strings here, unlike the Int readings in the other update
     * methods.
     */
    fun updateSugar(id: String,concentration: String,measured:String,notes:String,newDate:String,newTime:String){
        viewModelScope.launch(){
            sugarRepository.update(id,concentration,measured,notes,newDate,newTime)
        }
    }

    //BMI

    fun delRecordBMI(bmi: BMI){
        viewModelScope.launch(){
            bmiRepository.deleteBMI(bmi)
        }
    }

    /**
     * No coroutine is launched here. The repository call runs on the caller's thread and finishes
     * before this returns.
     */
    fun deleteAllBMI(){
        bmiRepository.deleteAll()
    }

    fun updateBMI(id: String,height: Int,weight:Int,age:Int,gender:String,date:String,time:String){
        viewModelScope.launch(){
            bmiRepository.update(id,height,weight,age,gender,date,time)
        }
    }

    //HeartRate

    fun delRecordHeartRate(heartRate: HeartRate){
        viewModelScope.launch(){
            heartRateRepository.deleteHeartRate(heartRate)
        }
    }

    /**
     * As with deleteAllBMI, the repository is called directly instead of inside
     * viewModelScope.launch.
     */
    fun deleteAllHeartRate(){
        heartRateRepository.deleteAll()
    }

    /**
     * The heart rate value, time zone and status are forwarded unchanged to the repository's
     * update.
     */
    fun updateHeartRate(id: String,hearRate: Int,timeZone:String,heartStatus:Int,date:String,time:String){
        viewModelScope.launch(){
            heartRateRepository.update(id,hearRate,timeZone,heartStatus,date,time)
        }
    }

    //Alarm Data

    fun updateSunday(id: Long, day: Boolean,code: Int){
        viewModelScope.launch(){
            alarmRepository.updateSunday(id,day,code)
        }
    }

    fun updateMonday(id: Long, day: Boolean,code: Int){
        viewModelScope.launch(){
            alarmRepository.updateMonday(id,day,code)
        }
    }

    fun updateTuesday(id: Long, day: Boolean,code: Int){
        viewModelScope.launch(){
            alarmRepository.updateTuesday(id,day,code)
        }
    }

    fun updateWednesday(id: Long, day: Boolean,code: Int){
        viewModelScope.launch(){
            alarmRepository.updateWednesday(id,day,code)
        }
    }

    fun updateThursday(id: Long, day: Boolean,code: Int){
        viewModelScope.launch(){
            alarmRepository.updateThursday(id,day,code)
        }
    }

    fun updateFriday(id: Long, day: Boolean,code: Int){
        viewModelScope.launch(){
            alarmRepository.updateFriday(id,day,code)
        }
    }

    fun updateSaturday(id: Long, day: Boolean,code: Int){
        viewModelScope.launch(){
            alarmRepository.updateSaturday(id,day,code)
        }
    }

    /**
     * The AlarmData object is handed to the repository whole, so the repository decides which
     * stored row to remove.
     */
    fun delRecordAlarm(alarmData:AlarmData){
        viewModelScope.launch(){
            alarmRepository.deleteAlarm(alarmData)
        }
    }


}

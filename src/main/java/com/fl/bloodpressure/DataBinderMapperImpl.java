/*
 * Maps this app's six data-bound layouts to their binding classes and translates between layout
 * ids, view tags and binding variable names. getDataBinder turns an R.layout id into a local index
 * 1 to 6 through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag is the exact string
 * expected for that layout, then builds the matching binding. getLayoutId goes the other way, from
 * tag to R.layout id, through InnerLayoutIdLookup. convertBrIdToString names binding variable ids,
 * and collectDependencies returns the base adapters mapper from the data binding library.
 */
package com.fl.bloodpressure;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fl.bloodpressure.databinding.ActivityKnowledgeDetailsBindingImpl;
import com.fl.bloodpressure.databinding.ActivityMeasureHeartRateBindingImpl;
import com.fl.bloodpressure.databinding.DialogDoneBindingImpl;
import com.fl.bloodpressure.databinding.DialogProgressBindingImpl;
import com.fl.bloodpressure.databinding.HeartRateDialogLayoutBindingImpl;
import com.fl.bloodpressure.databinding.TrainingTimezoneDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYKNOWLEDGEDETAILS = 1;

  private static final int LAYOUT_ACTIVITYMEASUREHEARTRATE = 2;

  private static final int LAYOUT_DIALOGDONE = 3;

  private static final int LAYOUT_DIALOGPROGRESS = 4;

  private static final int LAYOUT_HEARTRATEDIALOGLAYOUT = 5;

  private static final int LAYOUT_TRAININGTIMEZONEDIALOG = 6;

  /**
   * Keyed by R.layout id with the local index as value; its capacity of 6 matches the six entries
   * put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fl.bloodpressure.R.layout.activity_knowledge_details, LAYOUT_ACTIVITYKNOWLEDGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fl.bloodpressure.R.layout.activity_measure_heart_rate, LAYOUT_ACTIVITYMEASUREHEARTRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fl.bloodpressure.R.layout.dialog_done, LAYOUT_DIALOGDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fl.bloodpressure.R.layout.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fl.bloodpressure.R.layout.heart_rate_dialog_layout, LAYOUT_HEARTRATEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fl.bloodpressure.R.layout.training_timezone_dialog, LAYOUT_TRAININGTIMEZONEDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id not in the table gives 0, which skips the switch and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root fails with RuntimeException instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYKNOWLEDGEDETAILS: {
          // The tag must match exactly, so a dialog_done root tagged "layout/dialog_done_1"
          // reaches the IllegalArgumentException below; each case repeats this pattern with its
          // own string.
          if ("layout/activity_knowledge_details_0".equals(tag)) {
            return new ActivityKnowledgeDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_knowledge_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEASUREHEARTRATE: {
          if ("layout/activity_measure_heart_rate_0".equals(tag)) {
            return new ActivityMeasureHeartRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_measure_heart_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDONE: {
          if ("layout/dialog_done_0".equals(tag)) {
            return new DialogDoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_done is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new DialogProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_HEARTRATEDIALOGLAYOUT: {
          if ("layout/heart_rate_dialog_layout_0".equals(tag)) {
            return new HeartRateDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for heart_rate_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TRAININGTIMEZONEDIALOG: {
          if ("layout/training_timezone_dialog_0".equals(tag)) {
            return new TrainingTimezoneDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for training_timezone_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Only layouts missing from INTERNAL_LAYOUT_ID_LOOKUP end here, because every case either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. None of the six layouts builds a binding here, so a
      // known layout with a tag still returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag, so callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    // The map yields null for unknown tags; the check avoids unboxing null into a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for any id other than 0 or 1.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Holds a single mapper, with capacity 1 to match.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, its table is filled only when the class is first used, on the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
    }
  }

  /**
   * Keys are the same tag strings tested in getDataBinder, so getLayoutId("layout/dialog_done_0")
   * returns R.layout.dialog_done; the two must be kept in step.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_knowledge_details_0", com.fl.bloodpressure.R.layout.activity_knowledge_details);
      sKeys.put("layout/activity_measure_heart_rate_0", com.fl.bloodpressure.R.layout.activity_measure_heart_rate);
      sKeys.put("layout/dialog_done_0", com.fl.bloodpressure.R.layout.dialog_done);
      sKeys.put("layout/dialog_progress_0", com.fl.bloodpressure.R.layout.dialog_progress);
      sKeys.put("layout/heart_rate_dialog_layout_0", com.fl.bloodpressure.R.layout.heart_rate_dialog_layout);
      sKeys.put("layout/training_timezone_dialog_0", com.fl.bloodpressure.R.layout.training_timezone_dialog);
    }
  }
}

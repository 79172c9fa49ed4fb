/*
 * Binds the views of alarm_item_layout to twenty-three typed final fields: seven ImageView fields
 * prefixed cb, three other image views, two ConstraintLayouts and eleven text views. inflate
 * creates the layout and passes its root to bind, or bind is called on an existing root. bind
 * looks up twenty-two children by id in a fixed order and takes contQuestion1 from the root
 * itself. It builds the binding only when every lookup succeeded and otherwise throws naming the
 * first missing id. After construction nothing is reassigned.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fl.bloodpressure.R;

public final class AlarmItemLayoutBinding implements ViewBinding {
    /**
     * Layout root returned by getRoot. It is the same object as contQuestion1, because bind passes
     * the root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as ImageView despite the cb prefix, and bind looks it up as an ImageView too.
     */
    @NonNull
    public final ImageView cbFriday;

    @NonNull
    public final ImageView cbMonday;

    @NonNull
    public final ImageView cbSaturday;

    @NonNull
    public final ImageView cbSunday;

    @NonNull
    public final ImageView cbThursday;

    @NonNull
    public final ImageView cbTuesday;

    @NonNull
    public final ImageView cbWednesday;

    @NonNull
    public final ConstraintLayout changeLangLayout;

    /**
     * Not looked up: bind sets it to the root view, so it is always identical to getRoot().
     */
    @NonNull
    public final ConstraintLayout contQuestion1;

    @NonNull
    public final ImageView ivAlarm;

    @NonNull
    public final ImageView ivAlarmDelete;

    @NonNull
    public final ImageView ivAlarmImage;

    @NonNull
    public final TextView tvFriday;

    @NonNull
    public final TextView tvMonday;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvNoteDetail;

    @NonNull
    public final TextView tvSaturday;

    @NonNull
    public final TextView tvSunday;

    @NonNull
    public final TextView tvThursday;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTuesday;

    @NonNull
    public final TextView tvWednesday;

    /**
     * Private constructor that only stores its arguments. bind is the sole caller and passes
     * rootView twice, once as the root and once as contQuestion1.
     */
    private AlarmItemLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cbFriday,
            @NonNull ImageView cbMonday, @NonNull ImageView cbSaturday, @NonNull ImageView cbSunday,
            @NonNull ImageView cbThursday, @NonNull ImageView cbTuesday, @NonNull ImageView cbWednesday,
            @NonNull ConstraintLayout changeLangLayout, @NonNull ConstraintLayout contQuestion1,
            @NonNull ImageView ivAlarm, @NonNull ImageView ivAlarmDelete, @NonNull ImageView ivAlarmImage,
            @NonNull TextView tvFriday, @NonNull TextView tvMonday, @NonNull TextView tvName,
            @NonNull TextView tvNote, @NonNull TextView tvNoteDetail, @NonNull TextView tvSaturday,
            @NonNull TextView tvSunday, @NonNull TextView tvThursday, @NonNull TextView tvTime,
            @NonNull TextView tvTuesday, @NonNull TextView tvWednesday) {
        this.rootView = rootView;
        this.cbFriday = cbFriday;
        this.cbMonday = cbMonday;
        this.cbSaturday = cbSaturday;
        this.cbSunday = cbSunday;
        this.cbThursday = cbThursday;
        this.cbTuesday = cbTuesday;
        this.cbWednesday = cbWednesday;
        this.changeLangLayout = changeLangLayout;
        this.contQuestion1 = contQuestion1;
        this.ivAlarm = ivAlarm;
        this.ivAlarmDelete = ivAlarmDelete;
        this.ivAlarmImage = ivAlarmImage;
        this.tvFriday = tvFriday;
        this.tvMonday = tvMonday;
        this.tvName = tvName;
        this.tvNote = tvNote;
        this.tvNoteDetail = tvNoteDetail;
        this.tvSaturday = tvSaturday;
        this.tvSunday = tvSunday;
        this.tvThursday = tvThursday;
        this.tvTime = tvTime;
        this.tvTuesday = tvTuesday;
        this.tvWednesday = tvWednesday;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlarmItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlarmItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout's own root for bind. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.alarm_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, because it is cast twice: once for contQuestion1 and
     * once for the root field. Each child comes from ViewBindings.findChildViewById, which returns
     * null for an id not found under rootView.
     */
    @NonNull
    public static AlarmItemLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is assigned before every lookup, so a break leaves the failed id in it. With
            // tv_name absent, for example, the thirteen lookups before it succeed and the
            // exception names R.id.tv_name.
            id = R.id.cb_friday;
            ImageView cbFriday = ViewBindings.findChildViewById(rootView, id);
            if (cbFriday == null) {
                break missingId;
            }

            id = R.id.cb_monday;
            ImageView cbMonday = ViewBindings.findChildViewById(rootView, id);
            if (cbMonday == null) {
                break missingId;
            }

            id = R.id.cb_saturday;
            ImageView cbSaturday = ViewBindings.findChildViewById(rootView, id);
            if (cbSaturday == null) {
                break missingId;
            }

            id = R.id.cb_sunday;
            ImageView cbSunday = ViewBindings.findChildViewById(rootView, id);
            if (cbSunday == null) {
                break missingId;
            }

            id = R.id.cb_thursday;
            ImageView cbThursday = ViewBindings.findChildViewById(rootView, id);
            if (cbThursday == null) {
                break missingId;
            }

            id = R.id.cb_tuesday;
            ImageView cbTuesday = ViewBindings.findChildViewById(rootView, id);
            if (cbTuesday == null) {
                break missingId;
            }

            id = R.id.cb_wednesday;
            ImageView cbWednesday = ViewBindings.findChildViewById(rootView, id);
            if (cbWednesday == null) {
                break missingId;
            }

            id = R.id.change_lang_layout;
            ConstraintLayout changeLangLayout = ViewBindings.findChildViewById(rootView, id);
            if (changeLangLayout == null) {
                break missingId;
            }

            // Takes the root itself, so this step has no lookup and cannot break. id still holds
            // R.id.change_lang_layout here, but the next step overwrites it before any further
            // break, so that stale value is never reported.
            ConstraintLayout contQuestion1 = (ConstraintLayout) rootView;

            id = R.id.iv_alarm;
            ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
            if (ivAlarm == null) {
                break missingId;
            }

            id = R.id.iv_alarm_delete;
            ImageView ivAlarmDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivAlarmDelete == null) {
                break missingId;
            }

            id = R.id.ivAlarmImage;
            ImageView ivAlarmImage = ViewBindings.findChildViewById(rootView, id);
            if (ivAlarmImage == null) {
                break missingId;
            }

            id = R.id.tv_friday;
            TextView tvFriday = ViewBindings.findChildViewById(rootView, id);
            if (tvFriday == null) {
                break missingId;
            }

            id = R.id.tv_monday;
            TextView tvMonday = ViewBindings.findChildViewById(rootView, id);
            if (tvMonday == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_note;
            TextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            id = R.id.tv_note_detail;
            TextView tvNoteDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvNoteDetail == null) {
                break missingId;
            }

            id = R.id.tv_saturday;
            TextView tvSaturday = ViewBindings.findChildViewById(rootView, id);
            if (tvSaturday == null) {
                break missingId;
            }

            id = R.id.tv_sunday;
            TextView tvSunday = ViewBindings.findChildViewById(rootView, id);
            if (tvSunday == null) {
                break missingId;
            }

            id = R.id.tv_thursday;
            TextView tvThursday = ViewBindings.findChildViewById(rootView, id);
            if (tvThursday == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_tuesday;
            TextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
            if (tvTuesday == null) {
                break missingId;
            }

            id = R.id.tv_wednesday;
            TextView tvWednesday = ViewBindings.findChildViewById(rootView, id);
            if (tvWednesday == null) {
                break missingId;
            }

            // Reached only after all twenty-two lookups found their view. Returning here skips the
            // throw below.
            return new AlarmItemLayoutBinding((ConstraintLayout) rootView, cbFriday, cbMonday, cbSaturday, cbSunday,
                    cbThursday, cbTuesday, cbWednesday, changeLangLayout, contQuestion1, ivAlarm, ivAlarmDelete,
                    ivAlarmImage, tvFriday, tvMonday, tvName, tvNote, tvNoteDetail, tvSaturday, tvSunday, tvThursday,
                    tvTime, tvTuesday, tvWednesday);
        }
        // Only reachable through a break. getResourceName turns the failed numeric id into a
        // readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

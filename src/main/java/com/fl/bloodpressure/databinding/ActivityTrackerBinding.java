/*
 * Binds the views of the activity_tracker layout to typed final fields, so callers reach them
 * without looking anything up themselves. Callers either inflate, which inflates the layout and
 * passes its root to bind, or call bind on a root they already hold. bind looks up each required
 * child by id in a fixed order and builds the object in one constructor call. As a result, an
 * instance exists only when all fourteen child views were found. No field changes after
 * construction.
 */
package com.fl.bloodpressure.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.fl.bloodpressure.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class ActivityTrackerBinding implements ViewBinding {
    /**
     * The layout root, kept private and exposed only through getRoot. bind fills it by casting the
     * view it was given to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adView;

    @NonNull
    public final TextView addBloodActionText;

    @NonNull
    public final FloatingActionButton addBloodFab;

    @NonNull
    public final TextView addSugarActionText;

    @NonNull
    public final FloatingActionButton addSugarFab;

    @NonNull
    public final FloatingActionButton btnAddRecord;

    @NonNull
    public final ConstraintLayout clAd;

    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivExportCSVFile;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvTracker;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so instances come only from bind, which passes each view only after checking it is
     * non-null. The constructor just stores them.
     */
    private ActivityTrackerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adView,
            @NonNull TextView addBloodActionText, @NonNull FloatingActionButton addBloodFab,
            @NonNull TextView addSugarActionText, @NonNull FloatingActionButton addSugarFab,
            @NonNull FloatingActionButton btnAddRecord, @NonNull ConstraintLayout clAd,
            @NonNull ConstraintLayout header, @NonNull ImageView ivBack, @NonNull ImageView ivExportCSVFile,
            @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TabLayout tabLayout,
            @NonNull TextView tvTracker, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.adView = adView;
        this.addBloodActionText = addBloodActionText;
        this.addBloodFab = addBloodFab;
        this.addSugarActionText = addSugarActionText;
        this.addSugarFab = addSugarFab;
        this.btnAddRecord = btnAddRecord;
        this.clAd = clAd;
        this.header = header;
        this.ivBack = ivBack;
        this.ivExportCSVFile = ivExportCSVFile;
        this.shimmerViewContainer = shimmerViewContainer;
        this.tabLayout = tabLayout;
        this.tvTracker = tvTracker;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attaching. With no parent, the inflater builds no parent
     * layout params for the layout's root.
     */
    @NonNull
    public static ActivityTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. When it is true, a null parent makes
     * parent.addView throw.
     */
    @NonNull
    public static ActivityTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false even when attaching is wanted. LayoutInflater would otherwise return the
        // parent, not the layout root, and bind would search the wrong view. Here parent only
        // supplies layout params, and the addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_tracker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup goes through ViewBindings.findChildViewById, which returns null when no view
     * with that id is found under rootView. rootView must also be a ConstraintLayout, or the cast
     * at construction throws ClassCastException.
     */
    @NonNull
    public static ActivityTrackerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is set before each lookup so that after a break it still holds the id that
            // failed. For example, if add_blood_fab is absent, the first two lookups succeed and
            // id is R.id.add_blood_fab at the throw. Only the first missing view is reported, even
            // when several are missing.
            id = R.id.adView;
            FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.add_blood_action_text;
            TextView addBloodActionText = ViewBindings.findChildViewById(rootView, id);
            if (addBloodActionText == null) {
                break missingId;
            }

            id = R.id.add_blood_fab;
            FloatingActionButton addBloodFab = ViewBindings.findChildViewById(rootView, id);
            if (addBloodFab == null) {
                break missingId;
            }

            id = R.id.add_sugar_action_text;
            TextView addSugarActionText = ViewBindings.findChildViewById(rootView, id);
            if (addSugarActionText == null) {
                break missingId;
            }

            id = R.id.add_sugar_fab;
            FloatingActionButton addSugarFab = ViewBindings.findChildViewById(rootView, id);
            if (addSugarFab == null) {
                break missingId;
            }

            id = R.id.btnAddRecord;
            FloatingActionButton btnAddRecord = ViewBindings.findChildViewById(rootView, id);
            if (btnAddRecord == null) {
                break missingId;
            }

            id = R.id.cl_ad;
            ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
            if (clAd == null) {
                break missingId;
            }

            id = R.id.header;
            ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivExportCSVFile;
            ImageView ivExportCSVFile = ViewBindings.findChildViewById(rootView, id);
            if (ivExportCSVFile == null) {
                break missingId;
            }

            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvTracker;
            TextView tvTracker = ViewBindings.findChildViewById(rootView, id);
            if (tvTracker == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeeded. Returning here skips the throw
            // below.
            return new ActivityTrackerBinding((ConstraintLayout) rootView, adView, addBloodActionText, addBloodFab,
                    addSugarActionText, addSugarFab, btnAddRecord, clAd, header, ivBack, ivExportCSVFile,
                    shimmerViewContainer, tabLayout, tvTracker, viewPager);
        }
        // Reachable only through a break. Turns the numeric id into its resource name, so the
        // error names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds the views of the knowledge-details layout. The constructor has mapBindings sort the
 * inflated views into a twelve-slot array, passes ten of them to the superclass, and keeps the
 * root and an included shimmer layout in its own fields. invalidateAll, hasPendingBindings and
 * executeBindings share one dirty-flag word, guarded by synchronizing on this instance. With no
 * variable fields and no observed fields, a rebind only clears that word.
 */
package com.fl.bloodpressure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fl.bloodpressure.R;

public class ActivityKnowledgeDetailsBindingImpl extends ActivityKnowledgeDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. Slots 0 to 2 have no entry here, so
        // mapBindings fills them from the views' binding tags instead of from ids.
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.tv_detail, 4);
        sViewsWithIds.put(R.id.ivBackDetails, 5);
        sViewsWithIds.put(R.id.language_icon, 6);
        sViewsWithIds.put(R.id.contPro, 7);
        sViewsWithIds.put(R.id.cl_ad, 8);
        sViewsWithIds.put(R.id.adViewSettings, 9);
        sViewsWithIds.put(R.id.knowledgeDetails, 10);
        sViewsWithIds.put(R.id.adViewBanner, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.fl.bloodpressure.databinding.ShimmerLayoutNewBinding mboundView1;

    public ActivityKnowledgeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 must exceed the highest slot in the table, 11, or the array would be too short to
        // hold it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityKnowledgeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, now that the root is held in
        // mboundView0.
        this.mboundView0.setTag(null);
        // Slot 2 can be null when that view is absent, which leaves mboundView1 null; otherwise
        // ShimmerLayoutNewBinding.bind wraps the view.
        this.mboundView1 = bindings[2] != null ? com.fl.bloodpressure.databinding.ShimmerLayoutNewBinding.bind((android.view.View) bindings[2]) : null;
        this.shimmerViewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole layout dirty, so hasPendingBindings reports true until
                // executeBindings resets the flags to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observable fields, so no field change ever needs to trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

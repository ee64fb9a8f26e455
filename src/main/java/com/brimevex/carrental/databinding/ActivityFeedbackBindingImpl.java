/*
 * Keeps the feedback form's two text fields and the view model's content and contact fields in
 * step in both directions. Each ObservableField is observed as local field 0 or 1, so a model
 * change sets bit 0x1 or 0x2, and executeBindings writes the new text into the matching EditText.
 * A full rebind also attaches text watchers that copy user edits back through the two
 * InverseBindingListeners. The spinner and the count label are only found by id.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.ui.activity.FeedbackActivity;

/**
 * Binds the description two ways to viewModel.content and the phone field two ways to
 * viewModel.contact.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Copies each edit of etContent into viewModel.content. Without a view
     * model the text is not stored.
     */
    private InverseBindingListener etContentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(ActivityFeedbackBindingImpl.this.etContent);
            FeedbackActivity.ViewModel viewModel = ActivityFeedbackBindingImpl.this.viewModel;

            // A null content field is skipped the same way. Otherwise set notifies the
            // registration, which marks 0x1, and the rebind that follows finds the text already
            // equal.
            if ((viewModel == null) || viewModel.content == null) return;
            viewModel.content.set(value);
        }
    };
    /**
     * Copies each edit of etPhone into viewModel.contact. Without a view
     * model the text is not stored.
     */
    private InverseBindingListener etPhoneAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(ActivityFeedbackBindingImpl.this.etPhone);
            FeedbackActivity.ViewModel viewModel = ActivityFeedbackBindingImpl.this.viewModel;

            // A null contact field is also skipped. Otherwise the change notification marks 0x2
            // and the next pass writes back the same text.
            if ((viewModel == null) || viewModel.contact == null) return;
            viewModel.contact.set(value);
        }
    };

    @NonNull
    private final LinearLayout mboundView0;

    // 0x1 content, 0x2 contact, 0x4 viewModel, 0x8 full rebind
    private long dirtyFlags = -1L;

    static {
        // Three views are found by id: the app bar in slot 3, the spinner in slot 4 and the count
        // label in slot 5. Slots 1 and 2 hold the two EditTexts.
        sViewsWithIds.put(R.id.appbar_layout, 3);
        sViewsWithIds.put(R.id.sp_type, 4);
        sViewsWithIds.put(R.id.tv_count, 5);
    }

    public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Two local fields: 0 is viewModel.content and 1 is viewModel.contact.
        super(bindingComponent, root, 2
                , (View) bindings[3]
                , (EditText) bindings[1]
                , (EditText) bindings[2]
                , (Spinner) bindings[4]
                , (TextView) bindings[5]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etContent.setTag(null);
        this.etPhone.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending (0x8), so the first pass fills both fields and
        // attaches both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 alone is enough: the masks 0xd and 0xe both contain it, so every value
            // is read again.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.vm:
                setViewModel((FeedbackActivity.ViewModel) variable);
                return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FeedbackActivity.ViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x4 is part of both 0xd and 0xe, so a new view model refreshes both fields.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The ids match the updateRegistration calls in executeBindings: 0 for content and
                // 1 for contact.
                return onChangeViewModelContent((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelContact((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelContent(ObservableField<String> ViewModelContent, int fieldId) {
        // Only fieldId 0 marks 0x1. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelContact(ObservableField<String> ViewModelContact, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelContentGet = null;
        String viewModelContactGet = null;
        ObservableField<String> viewModelContent = null;
        ObservableField<String> viewModelContact = null;
        FeedbackActivity.ViewModel viewModel = this.viewModel;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0xf is every flag, so this block runs on any change.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is content (0x1), view model (0x4) and full rebind (0x8). A contact change alone
            // gives 0x2 & 0xd = 0, so the content text is left as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        viewModelContent = viewModel.content;
                    }
                    // Registers the current content field under slot 0 and replaces the previous
                    // one. Passing null when the view model is null removes the old listener.
                    updateRegistration(0, viewModelContent);

                if (viewModelContent != null) {
                    // A null view model or a null field leaves the text null, which empties
                    // etContent below.
                    viewModelContentGet = viewModelContent.get();
                }
            }

            // 0xe is contact (0x2), view model (0x4) and full rebind (0x8). A content edit alone
            // gives 0x1 & 0xe = 0, so etPhone is not rewritten.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        viewModelContact = viewModel.contact;
                    }
                    updateRegistration(1, viewModelContact);

                if (viewModelContact != null) {
                    viewModelContactGet = viewModelContact.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.etContent, viewModelContentGet);
        }
        // Watchers are attached only on a full rebind. The listener objects read this.viewModel at
        // edit time, so they need no update when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etContent,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    etContentAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, viewModelContactGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // As for etContent, the etPhone watcher is set once per full rebind and routes each
            // edit to contact.
            TextViewBindingAdapter.setTextWatcher(this.etPhone,
                    (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null,
                    etPhoneAttrChanged);
        }
    }
}

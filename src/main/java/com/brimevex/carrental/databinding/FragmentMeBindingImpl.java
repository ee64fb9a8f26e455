/*
 * Binds a layout to a MeFragment.MeFragmentViewModel. It fills an avatar image and three text
 * views, sets the visibility of ten setting rows and of the guestLayout/userInfoLayout pair, hands
 * each row's SettingItemViewModel to one of ten included setting_item bindings, and sends thirteen
 * click targets back to the view model. setViewModel, invalidateAll and the onFieldChange handlers
 * of registered observables only set bits in the shared mDirtyFlags and ask for a rebind.
 * executeBindings later takes those bits under the lock, re-reads only the members whose bit is
 * set, writes the affected views, and then runs the included bindings. Clicks go through
 * onViewClick, which reads the current view model at click time.
 */
package com.brimevex.carrental.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.kelin.mvvmlight.bindingadapter.image.ViewBindingAdapter;
import com.brimevex.carrental.BR;
import com.brimevex.carrental.R;
import com.brimevex.carrental.generated.callback.OnClickListener;
import com.brimevex.carrental.ui.fragment.MeFragment;
import com.brimevex.carrental.ui.vm.SettingItemViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentMeBindingImpl extends FragmentMeBinding implements OnClickListener.Listener {

    /**
     * Include table for mapBindings. Each host slot from 8 to 17 (FrameLayouts, plus the CardView
     * at 16) holds one setting_item include, and that include's binding is stored at slot 20 to
     * 29. For example, host slot 8 puts its child binding at slot 20, and host slot 17 puts its
     * child binding at slot 29.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression. They are mapped to slots 30 to 34 so that
     * mapBindings puts them in the same array as the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 35 slots in all: 0 to 19 for bound views, 20 to 29 for the included bindings and 30 to
        // 34 for the id-only views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(8, 
            new String[] {"setting_item"},
            new int[] {20},
            new int[] {R.layout.setting_item});
        sIncludes.setIncludes(9, 
            new String[] {"setting_item"},
            new int[] {21},
            new int[] {R.layout.setting_item});
        sIncludes.setIncludes(10, 
            new String[] {"setting_item"},
            new int[] {22},
            new int[] {R.layout.setting_item});
        sIncludes.setIncludes(11, 
            new String[] {"setting_item"},
            new int[] {23},
            new int[] {R.layout.setting_item});
        sIncludes.setIncludes(12, 
            new String[] {"setting_item"},
            new int[] {24},
            new int[] {R.layout.setting_item});
        sIncludes.setIncludes(13, 
            new String[] {"setting_item"},
            new int[] {25},
            new int[] {R.layout.setting_item});
        sIncludes.setIncludes(14, 
            new String[] {"setting_item"},
            new int[] {26},
            new int[] {R.layout.setting_item});
        sIncludes.setIncludes(15, 
            new String[] {"setting_item"},
            new int[] {27},
            new int[] {R.layout.setting_item});
        sIncludes.setIncludes(16, 
            new String[] {"setting_item"},
            new int[] {28},
            new int[] {R.layout.setting_item});
        sIncludes.setIncludes(17, 
            new String[] {"setting_item"},
            new int[] {29},
            new int[] {R.layout.setting_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootview, 30);
        sViewsWithIds.put(R.id.header_img, 31);
        sViewsWithIds.put(R.id.iv_gender, 32);
        sViewsWithIds.put(R.id.right_img, 33);
        sViewsWithIds.put(R.id.push_st, 34);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    /**
     * The ten included row bindings. Each is registered with setContainedBinding in the
     * constructor, and each is invalidated, given the lifecycle owner, checked for pending work
     * and executed whenever this binding does the same.
     */
    @NonNull
    private final SettingItemBinding itemBinding3;
    @NonNull
    private final SettingItemBinding itemBinding4;
    @NonNull
    private final SettingItemBinding itemBinding5;
    @NonNull
    private final SettingItemBinding itemBinding6;
    @NonNull
    private final SettingItemBinding itemBinding7;
    @NonNull
    private final SettingItemBinding itemBinding8;
    @NonNull
    private final SettingItemBinding itemBinding9;
    @NonNull
    private final SettingItemBinding itemBinding10;
    /**
     * Slot 18. Clicking it leads to onVersionTap rather than onClick.
     */
    @NonNull
    private final View versionView;
    /**
     * Slot 4. Its visibility follows the loggedIn flag of the view model.
     */
    @NonNull
    private final LinearLayout userInfoLayout;
    /**
     * infoText, titleText and valueText show carInfo, nickname and username. The pairing is set in
     * executeBindings, not by these field names.
     */
    @NonNull
    private final TextView infoText;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final TextView valueText;
    @NonNull
    private final SettingItemBinding itemBinding1;
    @NonNull
    private final SettingItemBinding itemBinding2;
    // click listeners
    @Nullable
    private final View.OnClickListener mCallback12;
    /**
     * Each callback carries the id it is created with in the constructor. onViewClick switches on
     * that id, so the number in a field's name is the case that handles its click.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback4;

    /**
     * mapBindings walks the inflated root, using sIncludes and sViewsWithIds to fill a 35-element
     * array. The private constructor then unpacks that array by slot index.
     */
    public FragmentMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 passed to super is the number of observable slots, matching localFieldId 0 to 13 in
     * onFieldChange. The other arguments must follow the base class's declared order. Changing
     * their order or a slot number makes the casts pick the wrong view.
     */
    private FragmentMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (RelativeLayout) bindings[31]
            , (CircleImageView) bindings[2]
            , (ImageView) bindings[32]
            , (FrameLayout) bindings[8]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[17]
            , (FrameLayout) bindings[14]
            , (CardView) bindings[16]
            , (FrameLayout) bindings[11]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[13]
            , (FrameLayout) bindings[12]
            , (LinearLayout) bindings[3]
            , (View) bindings[34]
            , (ImageView) bindings[33]
            , (LinearLayout) bindings[19]
            , (FrameLayout) bindings[15]
            , (RelativeLayout) bindings[1]
            , (LinearLayout) bindings[30]
            );
        // setTag(null) clears the tag that mapBindings used to find each bound view, which leaves
        // the view's tag free.
        this.avatar.setTag(null);
        // Slot 0 is the root of the layout.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Slots 22 to 29 hold itemBinding3 to itemBinding10. setContainedBinding registers each
        // one as a child of this binding.
        this.itemBinding3 = (SettingItemBinding) bindings[22];
        setContainedBinding(this.itemBinding3);
        this.itemBinding4 = (SettingItemBinding) bindings[23];
        setContainedBinding(this.itemBinding4);
        this.itemBinding5 = (SettingItemBinding) bindings[24];
        setContainedBinding(this.itemBinding5);
        this.itemBinding6 = (SettingItemBinding) bindings[25];
        setContainedBinding(this.itemBinding6);
        this.itemBinding7 = (SettingItemBinding) bindings[26];
        setContainedBinding(this.itemBinding7);
        this.itemBinding8 = (SettingItemBinding) bindings[27];
        setContainedBinding(this.itemBinding8);
        this.itemBinding9 = (SettingItemBinding) bindings[28];
        setContainedBinding(this.itemBinding9);
        this.itemBinding10 = (SettingItemBinding) bindings[29];
        setContainedBinding(this.itemBinding10);
        this.versionView = (View) bindings[18];
        this.versionView.setTag(null);
        this.userInfoLayout = (LinearLayout) bindings[4];
        this.userInfoLayout.setTag(null);
        this.infoText = (TextView) bindings[5];
        this.infoText.setTag(null);
        this.titleText = (TextView) bindings[6];
        this.titleText.setTag(null);
        this.valueText = (TextView) bindings[7];
        this.valueText.setTag(null);
        // itemBinding1 and itemBinding2 come from slots 20 and 21, the includes under hosts 8 and
        // 9.
        this.itemBinding1 = (SettingItemBinding) bindings[20];
        setContainedBinding(this.itemBinding1);
        this.itemBinding2 = (SettingItemBinding) bindings[21];
        setContainedBinding(this.itemBinding2);
        this.itemLayout1.setTag(null);
        this.itemLayout2.setTag(null);
        this.itemLayout10.setTag(null);
        this.itemLayout7.setTag(null);
        this.itemLayout9.setTag(null);
        this.itemLayout4.setTag(null);
        this.itemLayout3.setTag(null);
        this.itemLayout6.setTag(null);
        this.itemLayout5.setTag(null);
        this.guestLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.itemLayout8.setTag(null);
        this.topLayout.setTag(null);
        // Stores this binding on the root view so that it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 12);
        // The listeners must exist before invalidateAll runs, because the first executeBindings
        // attaches them under bit 0x8000. Each one forwards its click to onViewClick together with
        // its own id.
        mCallback8 = new OnClickListener(this, 8);
        mCallback3 = new OnClickListener(this, 3);
        mCallback13 = new OnClickListener(this, 13);
        mCallback9 = new OnClickListener(this, 9);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback10 = new OnClickListener(this, 10);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback11 = new OnClickListener(this, 11);
        mCallback7 = new OnClickListener(this, 7);
        mCallback4 = new OnClickListener(this, 4);
        // Starts the first full rebind. It also replaces the -1 from the field initializer with
        // 0x8000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8000 is set, yet every block in executeBindings tests a mask that
                // contains it: 0xc000, 0xc080, 0xd000, 0xe000 and the rest. So this one bit
                // re-reads every value, re-registers every observable and re-attaches the
                // listeners. Assigning rather than OR-ing drops pending bits, but 0x8000 already
                // covers them all.
                mDirtyFlags = 0x8000L;
        }
        // The included bindings are invalidated too, so their own views are rebuilt in the next
        // pass.
        itemBinding1.invalidateAll();
        itemBinding2.invalidateAll();
        itemBinding3.invalidateAll();
        itemBinding4.invalidateAll();
        itemBinding5.invalidateAll();
        itemBinding6.invalidateAll();
        itemBinding7.invalidateAll();
        itemBinding8.invalidateAll();
        itemBinding9.invalidateAll();
        itemBinding10.invalidateAll();
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding has any dirty bit or any included binding still has
            // pending work, and stops at the first one found.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemBinding1.hasPendingBindings()) {
            return true;
        }
        if (itemBinding2.hasPendingBindings()) {
            return true;
        }
        if (itemBinding3.hasPendingBindings()) {
            return true;
        }
        if (itemBinding4.hasPendingBindings()) {
            return true;
        }
        if (itemBinding5.hasPendingBindings()) {
            return true;
        }
        if (itemBinding6.hasPendingBindings()) {
            return true;
        }
        if (itemBinding7.hasPendingBindings()) {
            return true;
        }
        if (itemBinding8.hasPendingBindings()) {
            return true;
        }
        if (itemBinding9.hasPendingBindings()) {
            return true;
        }
        if (itemBinding10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted. Any other id leaves all state untouched and returns false. A
        // non-null value of another type fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setViewModel((MeFragment.MeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MeFragment.MeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4000 is in every mask except the listener-only 0x8000 test. A new view model,
            // or null, therefore re-reads every member, re-registers every observable and re-sets
            // the row view models. Listeners need no update because onViewClick reads mViewModel
            // when a click happens.
            mDirtyFlags |= 0x4000L;
        }
        // Observers of this binding learn that vm changed before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed to all ten included bindings, so they share one lifecycle owner
        // with this binding.
        super.setLifecycleOwner(lifecycleOwner);
        itemBinding1.setLifecycleOwner(lifecycleOwner);
        itemBinding2.setLifecycleOwner(lifecycleOwner);
        itemBinding3.setLifecycleOwner(lifecycleOwner);
        itemBinding4.setLifecycleOwner(lifecycleOwner);
        itemBinding5.setLifecycleOwner(lifecycleOwner);
        itemBinding6.setLifecycleOwner(lifecycleOwner);
        itemBinding7.setLifecycleOwner(lifecycleOwner);
        itemBinding8.setLifecycleOwner(lifecycleOwner);
        itemBinding9.setLifecycleOwner(lifecycleOwner);
        itemBinding10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a registration slot to its handler. Slot n is the observable passed to
        // updateRegistration(n, ...) in executeBindings: for example, slot 0 is
        // feedbackItem.visible and slot 13 is nickname. The unchecked casts rely on each slot
        // holding the type registered there. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSettingItem7Visible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSettingItem9Visible((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSettingItem4Visible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeUserInfoVisible((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeAvatarUrl((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeSettingItem5Visible((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeInfo((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeSettingItem2Visible((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeSettingItem10Visible((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeSettingItem1Visible((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeValue((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeSettingItem6Visible((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeSettingItem3Visible((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * All fourteen handlers share one rule. Only a BR._all notification, which ObservableBoolean
     * and ObservableField send when set, marks the handler's bit, and that bit is 1 shifted left
     * by its slot number (slot 0 gives 0x1, slot 13 gives 0x2000). Returning true makes the
     * framework request a rebind; any other fieldId is ignored.
     */
    private boolean onChangeSettingItem7Visible(ObservableBoolean settingItem7Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingItem9Visible(ObservableBoolean settingItem9Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingItem4Visible(ObservableBoolean settingItem4Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is loggedIn. Its bit 0x8 drives both userInfoLayout and guestLayout.
     */
    private boolean onChangeUserInfoVisible(ObservableBoolean userInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is viewModel.avatar. Bit 0x10 re-reads the URL and passes it to the image adapter
     * again.
     */
    private boolean onChangeAvatarUrl(ObservableField<String> avatarUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingItem5Visible(ObservableBoolean settingItem5Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is carInfo, shown in infoText.
     */
    private boolean onChangeInfo(ObservableField<String> info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingItem2Visible(ObservableBoolean settingItem2Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingItem10Visible(ObservableBoolean settingItem10Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingItem1Visible(ObservableBoolean settingItem1Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is username, shown in valueText.
     */
    private boolean onChangeValue(ObservableField<String> value, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingItem6Visible(ObservableBoolean settingItem6Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingItem3Visible(ObservableBoolean settingItem3Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is nickname, shown in titleText.
     */
    private boolean onChangeTitle(ObservableField<String> title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the dirty bits in one locked step. A change that arrives during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every block below works on the same
        // instance even if setViewModel runs meanwhile.
        MeFragment.MeFragmentViewModel viewModel = mViewModel;
        // Null defaults apply when the view model or a member is missing: text becomes null, every
        // row visibility computes to GONE, guestLayout becomes VISIBLE and userInfoLayout GONE.
        String title = null;
        String avatarUrl = null;
        String info = null;
        String value = null;
        SettingItemViewModel settingItem1 = null;
        SettingItemViewModel settingItem2 = null;
        SettingItemViewModel settingItem3 = null;
        SettingItemViewModel settingItem4 = null;
        SettingItemViewModel settingItem5 = null;
        SettingItemViewModel settingItem6 = null;
        SettingItemViewModel settingItem7 = null;
        SettingItemViewModel settingItem8 = null;
        SettingItemViewModel settingItem9 = null;
        SettingItemViewModel settingItem10 = null;
        // These ints start at 0, which equals View.VISIBLE. Each is written to a view only under
        // the same mask that computes it, so the 0 itself is never applied.
        int settingItem1Visibility = 0;
        int settingItem2Visibility = 0;
        int settingItem3Visibility = 0;
        int settingItem4Visibility = 0;
        int settingItem5Visibility = 0;
        int settingItem6Visibility = 0;
        int settingItem7Visibility = 0;
        int settingItem8Visibility = 0;
        int settingItem9Visibility = 0;
        int settingItem10Visibility = 0;
        int guestLayoutVisibility = 0;
        int userInfoLayoutVisibility = 0;

        // Read phase. Each block re-reads one member only when its own bit, 0x4000 (new view
        // model) or 0x8000 (full invalidate) is set. Example: a nickname change sets only 0x2000.
        // 0x2000 & 0xe000 is non-zero, while 0x2000 & 0xc080, & 0xc000 and the other masks are
        // zero, so only titleText is refreshed.
        if ((dirtyFlags & 0xffffL) != 0) {

            // carRentItem feeds itemBinding2 and itemLayout2. Its visible flag sits in slot 7, so
            // toggling it sets 0x80, and 0xc080 = 0x8000 | 0x4000 | 0x80 re-runs only this block.
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableBoolean settingItem2Visible = null;
                boolean settingItem2Shown = false;
                if (viewModel != null) {
                    settingItem2 = viewModel.carRentItem;
                }
                if (settingItem2 != null) {
                    settingItem2Visible = settingItem2.visible;
                }
                // updateRegistration moves slot 7's listener to the current observable. Passing
                // null removes the old listener, so a replaced or missing row stops triggering
                // rebinds.
                updateRegistration(7, settingItem2Visible);
                if (settingItem2Visible != null) {
                    settingItem2Shown = settingItem2Visible.get();
                }
                if ((dirtyFlags & 0xc080L) != 0) {
                    dirtyFlags |= settingItem2Shown ? 34359738368L : 17179869184L;
                }
                // A missing row or flag counts as false, so the row is GONE.
                settingItem2Visibility = settingItem2Shown ? View.VISIBLE : View.GONE;
            }
            // myInfoItem and pushEnabled are read with no registration. A later change to either
            // shows only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc000L) != 0) {
                boolean settingItem8Shown = false;
                if (viewModel != null) {
                    settingItem8Shown = viewModel.pushEnabled;
                    settingItem8 = viewModel.myInfoItem;
                }
                if ((dirtyFlags & 0xc000L) != 0) {
                    dirtyFlags |= settingItem8Shown ? 33554432L : 16777216L;
                }
                settingItem8Visibility = settingItem8Shown ? View.VISIBLE : View.GONE;
            }
            // settingsItem uses slot 1 and bit 0x2 and drives itemLayout9 and itemBinding9.
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableBoolean settingItem9Visible = null;
                boolean settingItem9Shown = false;
                if (viewModel != null) {
                    settingItem9 = viewModel.settingsItem;
                }
                if (settingItem9 != null) {
                    settingItem9Visible = settingItem9.visible;
                }
                updateRegistration(1, settingItem9Visible);
                if (settingItem9Visible != null) {
                    settingItem9Shown = settingItem9Visible.get();
                }
                if ((dirtyFlags & 0xc002L) != 0) {
                    dirtyFlags |= settingItem9Shown ? 524288L : 262144L;
                }
                settingItem9Visibility = settingItem9Shown ? View.VISIBLE : View.GONE;
            }
            // loggedIn uses slot 3 and bit 0x8. A null view model or flag counts as false.
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableBoolean userInfoVisible = null;
                boolean userInfoShown = false;
                if (viewModel != null) {
                    userInfoVisible = viewModel.loggedIn;
                }
                updateRegistration(3, userInfoVisible);
                if (userInfoVisible != null) {
                    userInfoShown = userInfoVisible.get();
                }
                if ((dirtyFlags & 0xc008L) != 0) {
                    if (userInfoShown) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 2147483648L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 1073741824L;
                    }
                }
                // the guest layout and the user info layout are shown alternately
                guestLayoutVisibility = userInfoShown ? View.GONE : View.VISIBLE;
                userInfoLayoutVisibility = userInfoShown ? View.VISIBLE : View.GONE;
            }
            // avatar uses slot 4 and bit 0x10. avatarUrl stays null when the view model or field
            // is missing, and that null is still handed to the adapter below.
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableField<String> avatarUrlField = null;
                if (viewModel != null) {
                    avatarUrlField = viewModel.avatar;
                }
                updateRegistration(4, avatarUrlField);
                if (avatarUrlField != null) {
                    avatarUrl = avatarUrlField.get();
                }
            }
            // carInfo uses slot 6 and bit 0x40 and supplies the text of infoText.
            if ((dirtyFlags & 0xc040L) != 0) {
                ObservableField<String> infoField = null;
                if (viewModel != null) {
                    infoField = viewModel.carInfo;
                }
                updateRegistration(6, infoField);
                if (infoField != null) {
                    info = infoField.get();
                }
            }
            // feedbackItem uses slot 0 and bit 0x1 and drives itemLayout7 and itemBinding7.
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableBoolean settingItem7Visible = null;
                boolean settingItem7Shown = false;
                if (viewModel != null) {
                    settingItem7 = viewModel.feedbackItem;
                }
                if (settingItem7 != null) {
                    settingItem7Visible = settingItem7.visible;
                }
                updateRegistration(0, settingItem7Visible);
                if (settingItem7Visible != null) {
                    settingItem7Shown = settingItem7Visible.get();
                }
                if ((dirtyFlags & 0xc001L) != 0) {
                    dirtyFlags |= settingItem7Shown ? 131072L : 65536L;
                }
                settingItem7Visibility = settingItem7Shown ? View.VISIBLE : View.GONE;
            }
            // aboutUsItem uses slot 8 and bit 0x100 and drives itemLayout10 and itemBinding10.
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableBoolean settingItem10Visible = null;
                boolean settingItem10Shown = false;
                if (viewModel != null) {
                    settingItem10 = viewModel.aboutUsItem;
                }
                if (settingItem10 != null) {
                    settingItem10Visible = settingItem10.visible;
                }
                updateRegistration(8, settingItem10Visible);
                if (settingItem10Visible != null) {
                    settingItem10Shown = settingItem10Visible.get();
                }
                if ((dirtyFlags & 0xc100L) != 0) {
                    dirtyFlags |= settingItem10Shown ? 549755813888L : 274877906944L;
                }
                settingItem10Visibility = settingItem10Shown ? View.VISIBLE : View.GONE;
            }
            // accidentRescueItem uses slot 11 and bit 0x800 and drives itemLayout6 and
            // itemBinding6.
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableBoolean settingItem6Visible = null;
                boolean settingItem6Shown = false;
                if (viewModel != null) {
                    settingItem6 = viewModel.accidentRescueItem;
                }
                if (settingItem6 != null) {
                    settingItem6Visible = settingItem6.visible;
                }
                updateRegistration(11, settingItem6Visible);
                if (settingItem6Visible != null) {
                    settingItem6Shown = settingItem6Visible.get();
                }
                if ((dirtyFlags & 0xc800L) != 0) {
                    dirtyFlags |= settingItem6Shown ? 134217728L : 67108864L;
                }
                settingItem6Visibility = settingItem6Shown ? View.VISIBLE : View.GONE;
            }
            // carInfoItem uses slot 9 and bit 0x200 and drives itemLayout1 and itemBinding1.
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableBoolean settingItem1Visible = null;
                boolean settingItem1Shown = false;
                if (viewModel != null) {
                    settingItem1 = viewModel.carInfoItem;
                }
                if (settingItem1 != null) {
                    settingItem1Visible = settingItem1.visible;
                }
                updateRegistration(9, settingItem1Visible);
                if (settingItem1Visible != null) {
                    settingItem1Shown = settingItem1Visible.get();
                }
                if ((dirtyFlags & 0xc200L) != 0) {
                    dirtyFlags |= settingItem1Shown ? 8388608L : 4194304L;
                }
                settingItem1Visibility = settingItem1Shown ? View.VISIBLE : View.GONE;
            }
            // carReturnItem uses slot 12 and bit 0x1000, which gives the mask 0xd000. It drives
            // itemLayout3 and itemBinding3.
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableBoolean settingItem3Visible = null;
                boolean settingItem3Shown = false;
                if (viewModel != null) {
                    settingItem3 = viewModel.carReturnItem;
                }
                if (settingItem3 != null) {
                    settingItem3Visible = settingItem3.visible;
                }
                updateRegistration(12, settingItem3Visible);
                if (settingItem3Visible != null) {
                    settingItem3Shown = settingItem3Visible.get();
                }
                if ((dirtyFlags & 0xd000L) != 0) {
                    dirtyFlags |= settingItem3Shown ? 8589934592L : 4294967296L;
                }
                settingItem3Visibility = settingItem3Shown ? View.VISIBLE : View.GONE;
            }
            // paymentItem uses slot 2 and bit 0x4 and drives itemLayout4 and itemBinding4.
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableBoolean settingItem4Visible = null;
                boolean settingItem4Shown = false;
                if (viewModel != null) {
                    settingItem4 = viewModel.paymentItem;
                }
                if (settingItem4 != null) {
                    settingItem4Visible = settingItem4.visible;
                }
                updateRegistration(2, settingItem4Visible);
                if (settingItem4Visible != null) {
                    settingItem4Shown = settingItem4Visible.get();
                }
                if ((dirtyFlags & 0xc004L) != 0) {
                    dirtyFlags |= settingItem4Shown ? 536870912L : 268435456L;
                }
                settingItem4Visibility = settingItem4Shown ? View.VISIBLE : View.GONE;
            }
            // username uses slot 10 and bit 0x400 and supplies the text of valueText.
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableField<String> valueField = null;
                if (viewModel != null) {
                    valueField = viewModel.username;
                }
                updateRegistration(10, valueField);
                if (valueField != null) {
                    value = valueField.get();
                }
            }
            // illegalQueryItem uses slot 5 and bit 0x20 and drives itemLayout5 and itemBinding5.
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableBoolean settingItem5Visible = null;
                boolean settingItem5Shown = false;
                if (viewModel != null) {
                    settingItem5 = viewModel.illegalQueryItem;
                }
                if (settingItem5 != null) {
                    settingItem5Visible = settingItem5.visible;
                }
                updateRegistration(5, settingItem5Visible);
                if (settingItem5Visible != null) {
                    settingItem5Shown = settingItem5Visible.get();
                }
                if ((dirtyFlags & 0xc020L) != 0) {
                    dirtyFlags |= settingItem5Shown ? 137438953472L : 68719476736L;
                }
                settingItem5Visibility = settingItem5Shown ? View.VISIBLE : View.GONE;
            }
            // nickname uses slot 13 and bit 0x2000, which gives the mask 0xe000. It supplies the
            // text of titleText.
            if ((dirtyFlags & 0xe000L) != 0) {
                ObservableField<String> titleField = null;
                if (viewModel != null) {
                    titleField = viewModel.nickname;
                }
                updateRegistration(13, titleField);
                if (titleField != null) {
                    title = titleField.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc010L) != 0) {
            // Write phase: each view is touched only under the mask that computed its value. This
            // call receives the avatar view, the possibly null URL and the login_user drawable
            // loaded from resources.
            ViewBindingAdapter.a(this.avatar, avatarUrl, getDrawableFromResource(this.avatar, R.drawable.login_user));
        }
        // The included bindings get their row view models only when the view model changed or
        // everything was invalidated. A row's visible flag changing alone does not re-set them,
        // because the row object is the same. itemLayout8's visibility from pushEnabled is applied
        // here as well, since it shares this mask.
        if ((dirtyFlags & 0xc000L) != 0) {
            this.itemBinding3.setViewModel(settingItem3);
            this.itemBinding4.setViewModel(settingItem4);
            this.itemBinding5.setViewModel(settingItem5);
            this.itemBinding6.setViewModel(settingItem6);
            this.itemBinding7.setViewModel(settingItem7);
            this.itemBinding8.setViewModel(settingItem8);
            this.itemBinding9.setViewModel(settingItem9);
            this.itemBinding10.setViewModel(settingItem10);
            this.itemBinding1.setViewModel(settingItem1);
            this.itemBinding2.setViewModel(settingItem2);
            this.itemLayout8.setVisibility(settingItem8Visibility);
        }
        // Listeners are attached only under 0x8000, that is, after invalidateAll, which the
        // constructor calls. The ids are: 1 topLayout, 2 to 11 itemLayout1 to itemLayout10, 12
        // versionView and 13 footerLayout.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.versionView.setOnClickListener(mCallback12);
            this.itemLayout1.setOnClickListener(mCallback2);
            this.itemLayout2.setOnClickListener(mCallback3);
            this.itemLayout10.setOnClickListener(mCallback11);
            this.itemLayout7.setOnClickListener(mCallback8);
            this.itemLayout9.setOnClickListener(mCallback10);
            this.itemLayout4.setOnClickListener(mCallback5);
            this.itemLayout3.setOnClickListener(mCallback4);
            this.itemLayout6.setOnClickListener(mCallback7);
            this.itemLayout5.setOnClickListener(mCallback6);
            this.footerLayout.setOnClickListener(mCallback13);
            this.itemLayout8.setOnClickListener(mCallback9);
            this.topLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            this.userInfoLayout.setVisibility(userInfoLayoutVisibility);
            this.guestLayout.setVisibility(guestLayoutVisibility);
        }
        // A null string from a missing view model or field is passed to setText as it is.
        if ((dirtyFlags & 0xc040L) != 0) {
            TextViewBindingAdapter.setText(this.infoText, info);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, value);
        }
        // Row visibilities. Each mask matches the read block that produced its value; for example,
        // itemLayout3 uses 0xd000 because its flag lives in bit 0x1000.
        if ((dirtyFlags & 0xc200L) != 0) {
            this.itemLayout1.setVisibility(settingItem1Visibility);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.itemLayout2.setVisibility(settingItem2Visibility);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            this.itemLayout10.setVisibility(settingItem10Visibility);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            this.itemLayout7.setVisibility(settingItem7Visibility);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            this.itemLayout9.setVisibility(settingItem9Visibility);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            this.itemLayout4.setVisibility(settingItem4Visibility);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            this.itemLayout3.setVisibility(settingItem3Visibility);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            this.itemLayout6.setVisibility(settingItem6Visibility);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            this.itemLayout5.setVisibility(settingItem5Visibility);
        }
        // The included bindings run last, after any new row view models were handed to them above,
        // so their views reflect this same pass.
        executeBindingsOn(itemBinding1);
        executeBindingsOn(itemBinding2);
        executeBindingsOn(itemBinding3);
        executeBindingsOn(itemBinding4);
        executeBindingsOn(itemBinding5);
        executeBindingsOn(itemBinding6);
        executeBindingsOn(itemBinding7);
        executeBindingsOn(itemBinding8);
        executeBindingsOn(itemBinding9);
        executeBindingsOn(itemBinding10);
    }
    // Listener Stub Implementations
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        boolean viewModelIsNotNull = false;
        // Dispatches on the id each callback was built with. Every case reads mViewModel at click
        // time and does nothing when it is null, so clicks before setViewModel or after it is
        // cleared are dropped. Id 12 calls onVersionTap; every other id passes the clicked view to
        // onClick, and that view is the only thing that tells those cases apart. Ids outside 1 to
        // 13 have no effect.
        switch(sourceId) {
            // Id 1 comes from topLayout.
            case 1: {
                // VM::onClick()
                MeFragment.MeFragmentViewModel viewModel = mViewModel;
                viewModelIsNotNull = (viewModel != null);
                if (viewModelIsNotNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 10 comes from itemLayout9.
            case 10: {
                // VM::onClick()
                MeFragment.MeFragmentViewModel viewModel = mViewModel;
                viewModelIsNotNull = (viewModel != null);
                if (viewModelIsNotNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 11 comes from itemLayout10.
            case 11: {
                // VM::onClick()
                MeFragment.MeFragmentViewModel viewModel = mViewModel;
                viewModelIsNotNull = (viewModel != null);
                if (viewModelIsNotNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 12 comes from versionView and is the only case that ignores the clicked view.
            case 12: {
                // VM::onVersionTap()
                MeFragment.MeFragmentViewModel viewModel = mViewModel;
                viewModelIsNotNull = (viewModel != null);
                if (viewModelIsNotNull) {
                    viewModel.onVersionTap();
                }
                break;
            }
            // Id 13 comes from footerLayout.
            case 13: {
                // VM::onClick()
                MeFragment.MeFragmentViewModel viewModel = mViewModel;
                viewModelIsNotNull = (viewModel != null);
                if (viewModelIsNotNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from itemLayout1.
            case 2: {
                // VM::onClick()
                MeFragment.MeFragmentViewModel viewModel = mViewModel;
                viewModelIsNotNull = (viewModel != null);
                if (viewModelIsNotNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from itemLayout2.
            case 3: {
                // VM::onClick()
                MeFragment.MeFragmentViewModel viewModel = mViewModel;
                viewModelIsNotNull = (viewModel != null);
                if (viewModelIsNotNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 4 comes from itemLayout3.
            case 4: {
                // VM::onClick()
                MeFragment.MeFragmentViewModel viewModel = mViewModel;
                viewModelIsNotNull = (viewModel != null);
                if (viewModelIsNotNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 5 comes from itemLayout4.
            case 5: {
                // VM::onClick()
                MeFragment.MeFragmentViewModel viewModel = mViewModel;
                viewModelIsNotNull = (viewModel != null);
                if (viewModelIsNotNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from itemLayout5.
            case 6: {
                // VM::onClick()
                MeFragment.MeFragmentViewModel viewModel = mViewModel;
                viewModelIsNotNull = (viewModel != null);
                if (viewModelIsNotNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 7 comes from itemLayout6.
            case 7: {
                // VM::onClick()
                MeFragment.MeFragmentViewModel viewModel = mViewModel;
                viewModelIsNotNull = (viewModel != null);
                if (viewModelIsNotNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 8 comes from itemLayout7.
            case 8: {
                // VM::onClick()
                MeFragment.MeFragmentViewModel viewModel = mViewModel;
                viewModelIsNotNull = (viewModel != null);
                if (viewModelIsNotNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Id 9 comes from itemLayout8.
            case 9: {
                // VM::onClick()
                MeFragment.MeFragmentViewModel viewModel = mViewModel;
                viewModelIsNotNull = (viewModel != null);
                if (viewModelIsNotNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag: bits 0-13 are the observed fields, 0x4000 the view model, 0x8000 the click listeners
    private  long mDirtyFlags = -1L;
}

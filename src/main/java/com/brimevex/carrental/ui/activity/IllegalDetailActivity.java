/*
 * onCreate binds a ViewModel, injects the APIs, reads the Illegal from the intent and copies its
 * fields into the ViewModel's observable fields for the layout. The same Illegal stays in a field
 * because onApplyHandleClick reads it again to build the PayOrderActivity intent from the plate,
 * the violation id (passed twice) and the fine as a float. Without the extra nothing is bound, so
 * every text stays empty and both flags stay false.
 */
package com.brimevex.carrental.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.brimevex.carrental.R;
import com.brimevex.carrental.api.IllegalApi;
import com.brimevex.carrental.api.PayApi;
import com.brimevex.carrental.api.entity.Illegal;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.databinding.ActivityIllegalDetailBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;

import javax.inject.Inject;

/**
 * One violation of the old query list, passed as the serializable extra "illegal". An unhandled
 * one offers to have it handled, which pays the agency fee on PayOrderActivity (pay type 2).
 */
public class IllegalDetailActivity extends ToolbarActivity {

    @Inject
    IllegalApi illegalApi;
    @Inject
    PayApi payApi;

    ActivityIllegalDetailBinding binding;
    ViewModel viewModel;
    Illegal illegal;

    /**
     * onCreate reads the extra back under the same "illegal" key.
     */
    public static Intent createIntent(Context context, Illegal illegal) {
        Intent intent = new Intent(context, IllegalDetailActivity.class);
        // Illegal travels as a Serializable, so the receiver gets its own deserialized copy.
        intent.putExtra("illegal", illegal);
        return intent;
    }

    public class ViewModel {
        public ObservableField<String> title = new ObservableField<>();
        public ObservableField<String> stateText = new ObservableField<>();
        public ObservableField<String> plateNumber = new ObservableField<>();
        public ObservableField<String> code = new ObservableField<>();
        public ObservableField<String> fineAmount = new ObservableField<>();
        public ObservableField<String> location = new ObservableField<>();
        public ObservableField<String> reason = new ObservableField<>();
        public ObservableField<String> remark = new ObservableField<>();
        public ObservableField<String> violationTime = new ObservableField<>();
        /**
         * True only when the description is neither null nor empty.
         */
        public ObservableBoolean hasDetail = new ObservableBoolean(false);
        /**
         * True only when the state is exactly "未处理"; any other state, or null, hides the handle
         * offer.
         */
        public ObservableBoolean handlePending = new ObservableBoolean(false);

        /**
         * A fine of 200.0 with 6 points reads "200.0元/6分"; a null fine or null points count as 0.
         */
        void bindIllegal(Illegal aIllegal) {
            title.set(aIllegal.getViolationType());
            stateText.set(aIllegal.getViolationState());
            plateNumber.set(aIllegal.getViolationCarLicense());
            code.set(aIllegal.getViolationId());
            location.set(aIllegal.getViolationLocation());
            reason.set(aIllegal.getViolationDetail());
            // The fine and the points are boxed, so the null checks avoid a NullPointerException
            // on unboxing.
            double fine = aIllegal.getViolationFine() == null ? 0 : aIllegal.getViolationFine();
            int points = aIllegal.getViolationPoints() == null ? 0 : aIllegal.getViolationPoints();
            fineAmount.set(fine + "元/" + points + "分");
            // A null date shows ""; otherwise only minutes are kept, so a time of 08:30:59 reads
            // 08:30.
            violationTime.set(aIllegal.getViolationDate() == null ? ""
                    : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(aIllegal.getViolationDate()));
            remark.set(aIllegal.getDescription());
            hasDetail.set(!TextUtils.isEmpty(aIllegal.getDescription()));
            // Calling equals on the constant keeps a null state from throwing.
            handlePending.set("未处理".equals(aIllegal.getViolationState()));
        }

        public void onApplyHandleClick(View view) {
            // Same null rule as bindIllegal, so a missing fine is paid as 0.
            double fine = illegal.getViolationFine() == null ? 0 : illegal.getViolationFine();
            // The fine is narrowed to float for newIntent, so 200.0 passes as 200.0f.
            startActivity(PayOrderActivity.newIntent(IllegalDetailActivity.this, 2,
                    illegal.getViolationCarLicense(), illegal.getViolationId(),
                    illegal.getViolationId(), (float) fine));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_illegal_detail);
        viewModel = new ViewModel();
        binding.setViewModel(viewModel);
        // Injection follows binding; nothing reads the injected fields before this point.
        getAppComponent().inject(this);
        setToolbarTitle("违章详情");

        // Null when the activity was started without the extra.
        illegal = (Illegal) getIntent().getSerializableExtra("illegal");
        if (illegal != null) {
            viewModel.bindIllegal(illegal);
        }
    }

    @Override
    public boolean hasHomeAsUp() {
        return true;
    }
}

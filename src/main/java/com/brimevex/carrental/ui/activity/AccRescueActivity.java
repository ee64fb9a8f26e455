/*
 * Accident-rescue report form: the user picks a car, fills in contact and location, attaches up to
 * eight photos and submits. onCreate injects dependencies, builds the ViewModel, turns the
 * toolbar's right text into a submit button, lays out eight photo slots, loads the cars and
 * requests coarse location to prefill the address. Slot taps open the picker or a preview-delete
 * screen, and onActivityResult writes the outcome into the slot held in selectedIndex. Submitting
 * validates, uploads any photos first, then posts the report, while RxBus progress events drive
 * the HUD.
 */
package com.brimevex.carrental.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.github.yoojia.inputs.Scheme;
import com.github.yoojia.inputs.WidgetProviders;
import com.github.yoojia.inputs.verifiers.NotEmptyVerifier;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.brimevex.carrental.Constant;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.CarApi;
import com.brimevex.carrental.api.ImageApi;
import com.brimevex.carrental.api.UserApi;
import com.brimevex.carrental.api.entity.AccidentInfo;
import com.brimevex.carrental.api.entity.CarListInfo;
import com.brimevex.carrental.api.upload.UploadProgressEvent;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.api.util.MultiPartUtil;
import com.brimevex.carrental.base.ToolbarActivity;
import com.brimevex.carrental.cache.MemCacheInfo;
import com.brimevex.carrental.databinding.ActivityAccRescueBinding;
import com.brimevex.carrental.imgpick.ImagePickerAdapter;
import com.brimevex.common.base.RxBus;
import com.brimevex.common.utils.RxUtils;
import com.brimevex.common.utils.StorageTools;
import com.brimevex.rxlocation.LocationRequester;
import com.brimevex.rxlocation.MyLocation;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class AccRescueActivity extends ToolbarActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {
    /**
     * Package-visible so the injector class can assign them; all are null until
     * getAppComponent().inject(this) runs in onCreate.
     */
    @Inject
    UserApi userApi;
    @Inject
    CarApi carApi;
    @Inject
    ImageApi imageApi;
    @Inject
    MemCacheInfo memCacheInfo;

    private ActivityAccRescueBinding binding;
    /**
     * Coordinates sent with the report; they stay 0 until a location fix or a SelectLocActivity
     * result sets them.
     */
    private double longitude;
    private double latitude;

    private ImagePickerAdapter imageAdapter;
    /**
     * Always eight slots, one per grid cell. A path starting with this app's android.resource
     * prefix marks an empty "add image" placeholder, and any other path is a picked photo.
     */
    private ArrayList<ImageItem> imageItems;

    /**
     * Id of the chosen car, set from the first loaded car or from the spinner; validateForm blocks
     * submission while it is empty.
     */
    private String carId;

    /**
     * One label per slot, handed to the adapter through setLabels.
     */
    private String[] defaultPaths =   {"", "", "", "","", "", "", ""};

    public static Intent getStartIntent(Context context) {
        return new Intent(context, AccRescueActivity.class);
    }

    /**
     * Matches the slot count; the picker's selection limit is derived from it.
     */
    private int maxImages=8;
    /**
     * Slot last tapped in onItemClick; onActivityResult writes picker results into this slot, so
     * it stays -1 until a slot is tapped.
     */
    private int selectedIndex=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_acc_rescue);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Injection must come before the ViewModel is built below, because its constructor reads
        // memCacheInfo.
        getAppComponent().inject(this);

        binding.setViewModel(new ViewModel());

        setToolbarTitle("");
        // The toolbar's right text serves as the submit button.
        rightText.setVisibility(View.VISIBLE);
        rightText.setText("");
        rightText.setTextSize(14);
        rightText.setTextColor(Color.parseColor(""));
        rightText.setOnClickListener(this::onSubmitClick);
        configureImagePicker();
        initImageGrid();
        // Location is requested only to prefill the address; on denial a hint is shown, and the
        // user can still pick a spot through onSelectLocation.
        permissionHelper.with(Manifest.permission.ACCESS_COARSE_LOCATION)
                .onGranted(this::onLocationGranted)
                .onDenied(this::showLocationPermissionHint)
                .request();
        // Progress events are moved to the main thread because the handler updates the HUD view.
        addDisposable(RxBus.getDefault().toObservable(UploadProgressEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(binding.getViewModel()::onUploadProgress));
    }

    @Override
    public boolean enablesInputs() {
        return true;
    }

    private void onSubmitClick(View v) {
        binding.getViewModel().submit();
    }

    private void onLocationGranted() {
        requestLocation();
    }

    private void showLocationPermissionHint() {
        Toast.makeText(this, "请先打开定位权限", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        // Eight entries, one per slot, so every index of imageItems fits; placeholder paths are
        // passed along unchanged.
        String[] images=new String[8];
        for(int i=0;i<imageItems.size();i++){
            images[i]=imageItems.get(i).path;
        }
        StorageTools.cleanup("/extras/", images);
        super.onDestroy();
    }

    private void requestLocation() {
        // take(1) ends the request after the first fix, which then fills the address and
        // coordinates.
        addDisposable(new LocationRequester()
                .request()
                .take(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLocationReceived, ErrorProcess::showError));
    }

    private void configureImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        // The limit of eight matches the slot count; tapping a slot later switches the picker to
        // single mode.
        imagePicker.setSelectLimit(maxImages);    //选中数量限制
        imagePicker.setCrop(false);            //不进行裁剪
    }

    private void initImageGrid() {
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        imageItems = new ArrayList<>();
        // Fixed slots, each starting with the "add image" placeholder
        for(int i=0;i<8;i++){
            ImageItem item = new ImageItem();
            item.name="";
            item.path = "android.resource://com.brimevex.carrental/drawable/btn_add_img";
            imageItems.add(item);
        }
        imageAdapter = new ImagePickerAdapter(this, imageItems, maxImages);
        imageAdapter.setOnItemClickListener(this);
        imageAdapter.setLabels(Arrays.asList(defaultPaths));
        // Four columns, so the eight slots form two rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(imageAdapter);

        // The loading dialog opened here is closed in doOnTerminate, on success and on error
        // alike.
        getDialogProxy().showLoading();
        addDisposable(carApi.getAll().compose(RxUtils.<List<CarListInfo>>applySchedulers())
                .doOnTerminate(()->hideLoading())
                .subscribe(this::bindCarList, e->handleError(e)));
    }

    /**
     * Declared to throw Exception so it fits RxJava's Action interface used by doOnTerminate.
     */
    private void hideLoading() throws Exception{
        getDialogProxy().hideLoading();
    }

    private void bindCarList(List<CarListInfo> carListInfo)throws Exception{
        MaterialSpinner spinner = binding.spinner;
        // A null or empty list hides the spinner and shows a toast, leaving carId empty so
        // validateForm blocks submission.
        if(carListInfo!=null){
            spinner.setItems(carListInfo);
            spinner.setOnItemSelectedListener((view, position, id, item) -> onCarSelected(carListInfo, view, position, id, item));
            // The first car is preselected, labelled with its synced licence number, or with its
            // VIN when that is empty; with exactly one car the spinner is disabled.
            if(carListInfo.size()>=1){
                carId = carListInfo.get(0).getId();
                String carSign=TextUtils.isEmpty(carListInfo.get(0).getSyncCarLicenseNum())?carListInfo.get(0).getVin():carListInfo.get(0).getSyncCarLicenseNum();
                binding.spinner.setText(carSign);
                if(carListInfo.size()==1) spinner.setEnabled(false);
            }else{
                spinner.setVisibility(View.GONE);
                Toast.makeText(this,"",Toast.LENGTH_SHORT).show();
            }
        }else{
            spinner.setVisibility(View.GONE);
            Toast.makeText(this,"",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Uses the same licence-or-VIN label rule as bindCarList and makes the chosen car's id the one
     * that is submitted.
     */
    private void onCarSelected(List<CarListInfo> carListInfo, MaterialSpinner view, int position, long id, Object item) {
        String carSign=TextUtils.isEmpty(carListInfo.get(position).getSyncCarLicenseNum())?carListInfo.get(position).getVin():carListInfo.get(position).getSyncCarLicenseNum();
        binding.spinner.setText(carSign);
        carId = carListInfo.get(position).getId();
    }

    private static void handleError(Throwable e)throws Exception {
        ErrorProcess.showError(e);
    }

    /**
     * Prefills the location text with the fix's address; a later SelectLocActivity result can
     * overwrite it.
     */
    private void onLocationReceived(MyLocation location) {
        binding.getViewModel().description.set(location.address);
        longitude = location.longitude;
        latitude = location.latitude;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 100 is the location picker started by onSelectLocation. The loc extra replaces
        // the address text, and lati/longti replace the coordinates only when lati is present,
        // with longti defaulting to 0.
        if(requestCode==100){
            if (data == null) {
                return;
            }
            String locDesc = data.getStringExtra("loc");
            if(locDesc!=null){
                binding.getViewModel().description.set(locDesc);
            }
            LatLng latlng = data.hasExtra("lati") ? new LatLng(data.getDoubleExtra("lati", 0), data.getDoubleExtra("longti", 0)) : null;
            if(latlng!=null){
                latitude = latlng.latitude;
                longitude = latlng.longitude;
            }
            return;
        }

        // Request 102 comes from ImageGridActivity, and the first returned image fills the tapped
        // slot. Request 101 comes from the preview-delete screen, where an empty returned list
        // means the photo was removed.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 102) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                imageItems.get(selectedIndex).path=images.get(0).path;
                imageItems.get(selectedIndex).name=images.get(0).name;
                imageAdapter.notifyDataSetChanged();
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //再次预览返回数据
            if (data != null && requestCode == 101) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if(images.size()==0){
                    // Only the path is reset; the placeholder prefix alone makes the slot count as
                    // empty again.
                    imageItems.get(selectedIndex).path="android.resource://com.brimevex.carrental/drawable/btn_add_img";
                    imageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    private boolean validateForm() {
        // Checks run in order: car, then the three text fields, then photos, each failure showing
        // its own toast.
        if(TextUtils.isEmpty(carId)){
            Toast.makeText(this, "", Toast.LENGTH_SHORT).show();
            return false;
        }
        inputs.b();
        Iterator<ImageItem> images;
        boolean hasImages=false;
        inputs.a(WidgetProviders.a(binding.nameEdit))
                .a(new Scheme(new NotEmptyVerifier(){
                    @Override
                    public boolean perform(String s) throws Exception {
                        boolean result = super.perform(s);
                        if (!result) {
                            Toast.makeText(AccRescueActivity.this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                        }
                        return result;
                    }
                }));
        inputs.a(WidgetProviders.a(binding.phoneEdit))
                .a(new Scheme(new NotEmptyVerifier(){
                    @Override
                    public boolean perform(String s) throws Exception {
                        boolean result = super.perform(s);
                        if (!result) {
                            Toast.makeText(AccRescueActivity.this, "请描述下问题", Toast.LENGTH_SHORT).show();
                        }
                        return result;
                    }
                }));
        inputs.a(WidgetProviders.a(binding.locationText))
                .a(new Scheme(new NotEmptyVerifier(){
                    @Override
                    public boolean perform(String s) throws Exception {
                        boolean result = super.perform(s);
                        if (!result) {
                            Toast.makeText(AccRescueActivity.this, "", Toast.LENGTH_SHORT).show();
                        }
                        return result;
                    }
                }));
        boolean result = inputs.a();

        // At least one slot must hold a non-placeholder path; e.g. seven placeholders plus one
        // photo passes.
        images=imageItems.iterator();
        hasImages=false;
        while (images.hasNext()){
            if(!images.next().path.startsWith("android.resource://com.brimevex.carrental")){
                hasImages=true;
                break;
            }
        }
        // Missing photos fail the form even when every text field passed.
        if(!hasImages){
            Toast.makeText(this, "请至少上传一张图片", Toast.LENGTH_SHORT).show();
            return hasImages;
        }

        // Both the field checks and the photo check must pass.
        return result&&hasImages;
    }

    @Override
    public void onItemClick(View view, int position) {
        // A slot holding a photo opens the preview-delete screen with just that image (request
        // 101). An empty slot opens the picker in single mode (request 102), passing "/extras/" as
        // EXTRAS_PATH.
        if(position != -1) {
            selectedIndex=position;
            if(!imageItems.get(position).path.startsWith("android.resource://com.brimevex.carrental")){
                Intent intent = new Intent(this, ImagePreviewDelActivity.class);
                ArrayList<ImageItem> list=new ArrayList<ImageItem>();
                list.add(imageItems.get(position));
                intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, list);
                intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, 0);
                intent.putExtra("extra_from_items", true);
                startActivityForResult(intent, 101);
            }else {
                //打开选择
                ImagePicker.getInstance().setMultiMode(false);
                Intent intent1 = new Intent(this, com.lzy.imagepicker.ui.ImageGridActivity.class);
                intent1.putExtra("EXTRAS_PATH", "/extras/");
                startActivityForResult(intent1, 102);
            }
        }else {
            // With all eight slots always present, this limit works out to 8 - 8 = 0.
            ImagePicker.getInstance().setSelectLimit(maxImages-imageItems.size());    //选中数量限制
            ImagePicker.getInstance().setMultiMode(true);
            //打开选择
            Intent intent1 = new Intent(this, ImageGridActivity.class);
            intent1.putExtra("EXTRAS_PATH", "/extras/");
            startActivityForResult(intent1, 102);
        }
    }

    /**
     * Form state for data binding: description holds the location text, phone starts as the cached
     * user phone, and contactName holds the free-text field.
     */
    public class ViewModel {
        public ObservableField<String> description = new ObservableField<>("");
        public ObservableField<String> phone = new ObservableField<>("");
        public ObservableField<String> contactName = new ObservableField<>("");

        public ViewModel() {
            // Runs during onCreate after injection, so memCacheInfo is already set.
            phone.set(memCacheInfo.getUserPhone());
        }

        public void onSelectLocation(View view) {
            // The result comes back to onActivityResult as request 100.
            AccRescueActivity.this.startActivityForResult(
                    SelectLocActivity.createIntent(AccRescueActivity.this), 100);
        }

        public void onNoOpClick(View view) {
            // Consumes the click without doing anything.
        }

        public void submit() {
            if (!validateForm()) {
                return;
            }

            // A determinate annular HUD that the user cannot cancel; onUploadProgress advances it
            // and doOnTerminate dismisses it.
            KProgressHUD progressHud = getDialogProxy().createHud("");
            progressHud.setStyle(KProgressHUD.Style.ANNULAR_DETERMINATE).b(200)
                    .setCancellable(false)
                    .show();

            AccidentInfo info = new AccidentInfo();
            info.setCarId(carId);
            // The contactName field is sent as the description and the description field as the
            // location, with the coordinates as decimal strings.
            info.setDescription(binding.getViewModel().contactName.get());
            info.setLocation(binding.getViewModel().description.get());
            info.setLocationLat(String.valueOf(latitude));
            info.setLocationLong(String.valueOf(longitude));
            info.setMobile(binding.getViewModel().phone.get());
            boolean hasImage=false;
            // Indexed by slot, so empty slots leave null entries; e.g. photos in slots 0 and 3
            // fill only files[0] and files[3].
            File[] files = new File[8];
            for (int i=0;i<imageItems.size();i++) {
                if(!TextUtils.isEmpty(imageItems.get(i).path)&&
                        (!imageItems.get(i).path.startsWith("android.resource://com.brimevex.carrental"))){
                    files[i]=new File(imageItems.get(i).path);
                    hasImage=true;
                }
            }
            Observable<AccidentInfo> observable;
            // With photos, flatMap chains the upload result into the report post, so the report is
            // sent only after the files upload; without photos the report is posted directly.
            if(hasImage) {
                observable=imageApi.uploadFiles(Constant.UploadType.accident.name(),
                        MultiPartUtil.compressedFileMap(true,files))
                        .flatMap(e->uploadWithImages(info,e));
            }else{
                observable=userApi.uploadAccedent(info);
            }
            addDisposable(observable.compose(RxUtils.<AccidentInfo>applySchedulers())
                    .doOnTerminate(()->dismissHud(progressHud))
                    .subscribe(this::onSubmitSuccess, ErrorProcess::showError));
        }

        /**
         * Joins the upload result values with commas and drops the trailing comma; e.g. values a
         * and b give "a,b", and an empty map gives an empty string.
         */
        private ObservableSource<AccidentInfo> uploadWithImages(AccidentInfo info, Map<String,String> images) throws Exception{
            StringBuilder sb = new StringBuilder();
            if(images.values().size()>0){
                for(String s:images.values()){
                    sb.append(s);
                    sb.append(",");
                }
                sb.deleteCharAt(sb.length()-1);
            }
            info.setImages(sb.toString());
            return userApi.uploadAccedent(info);
        }

        private void dismissHud(KProgressHUD progressHud)throws Exception {
            progressHud.dismiss();
        }

        /**
         * Shows a toast and closes the form once the report is accepted.
         */
        private void onSubmitSuccess(Object v) throws Exception {
            Toast.makeText(AccRescueActivity.this, "", Toast.LENGTH_SHORT).show();
            finish();
        }

        public void onUploadProgress(UploadProgressEvent uploadProgressEvent) {
            // Scales progress to 0–99 with long integer division; e.g. 50 of 200 gives 50*99/200 =
            // 24, and a total of 0 throws ArithmeticException.
            long over=uploadProgressEvent.getCurrent();
            long max=uploadProgressEvent.getTotal();
            int currentProgress=(int)(over*99/max);
            KProgressHUD progressHUD=getDialogProxy().getHud().a("");
            progressHUD.c(currentProgress+100);
        }
    }
}

/*
 * Shows a news feed under a picture banner. onViewCreated fills the banner from the bundled url
 * and title arrays, hands it to the RecyclerView, and wires the empty and error retry buttons to
 * refresh. It then asks ImageApi for remote banner entries, which replace the bundled ones and
 * make banner clicks open links. The list is a Model page list fed by NewsApi.news; lazyLoad
 * starts it. Tapping an item with an id fetches that single news entry and opens it in
 * WebViewActivity.
 */
package com.brimevex.carrental.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.bumptech.glide.Glide;
import com.kennyc.view.MultiStateView;
import com.brimevex.carrental.R;
import com.brimevex.carrental.api.ImageApi;
import com.brimevex.carrental.api.NewsApi;
import com.brimevex.carrental.api.entity.Image;
import com.brimevex.carrental.api.entity.News;
import com.brimevex.carrental.api.entity.Page;
import com.brimevex.carrental.api.util.ErrorProcess;
import com.brimevex.carrental.api.util.UrlConvert;
import com.brimevex.carrental.base.LazyFragment;
import com.brimevex.carrental.databinding.FragmentInfoBinding;
import com.brimevex.carrental.ui.DividerItemDecoration;
import com.brimevex.carrental.ui.activity.WebViewActivity;
import com.brimevex.carrental.ui.vm.BasePageListViewModel;
import com.brimevex.common.utils.RxUtils;
import com.xiasuhuei321.loadingdialog.view.SizeUtils;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class InfoFragment extends LazyFragment {
    private FragmentInfoBinding binding;
    private Banner banner;
    /**
     * Remote banner entries, null until showBanners runs; onBannerClick uses the list to map a
     * banner position to its link.
     */
    private List<Image> images;

    @Inject
    ImageApi imageApi;

    @Inject
    NewsApi newsApi;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
    }

    @Override
    protected void lazyLoad() {
        // When isViewStateReady, given the state view and the current item count, returns false,
        // nothing is requested.
        if (!isViewStateReady(binding.stateView, binding.getModel().getItemCount())) {
            return;
        }

        binding.getModel().refresh();
    }

    /**
     * Lets the Banner draw each entry with Glide. The path is whatever the banner was given, here
     * url strings, and the view is passed to Glide as an ImageView.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, View view) {
            loadImage(context, path, (ImageView) view);
        }

        public void loadImage(Context context, Object image, ImageView imageView) {
            Glide.with(context)
                    .load(image)
                    .into(imageView);
        }

        @Override
        public ImageView createImageView(Context context) {
            return new ImageView(context);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_info, container, false);
        // Model is an inner class, so its requests use this fragment's newsApi, lifecycle binding
        // and activity directly.
        binding.setModel(new Model(this));

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The bundled arrays give the banner images to show before the network answers; urls and
        // titles are paired by position.
        String[] array = getResources().getStringArray(R.array.url);
        String[] titleArray = getResources().getStringArray(R.array.title);
        List list = Arrays.asList(array);
        List listTitle = Arrays.asList(titleArray);
        banner = new Banner(view.getContext());
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置自动轮播
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(2000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        banner.update(list, listTitle);
        banner.start();

        // The banner gets full width and a fixed height before it is handed to the list.
        banner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.a(getActivity(), 180)));
        banner.setOnBannerListener(i -> onBannerClick(i));

        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
        binding.recyclerView.j(17);
        binding.recyclerView.k(7);

        binding.recyclerView.n(banner);

        // Both retry buttons refresh the list. The empty and error views must contain retry_empty
        // and retry_error; otherwise findViewById returns null and setOnClickListener throws.
        binding.stateView.getView(MultiStateView.ViewState.EMPTY).findViewById(R.id.retry_empty).setOnClickListener(v -> onEmptyRetry(v));
        binding.stateView.getView(MultiStateView.ViewState.ERROR).findViewById(R.id.retry_error).setOnClickListener(v -> onErrorRetry(v));

        markViewCreated();

        // The banner request starts after markViewCreated. On failure the error is shown through
        // ErrorProcess and the bundled images stay in place.
        if (imageApi.getBannar() != null) {
            imageApi.getBannar()
                    .compose(RxUtils.applySchedulers())
                    .compose(bindToLifecycle())
                    .subscribe(b -> showBanners(b), e -> showLoadError(e));
        }
    }

    private void onEmptyRetry(View view) {
        binding.getModel().refresh();
    }

    private void onErrorRetry(View view) {
        binding.getModel().refresh();
    }

    private void showLoadError(Throwable e) throws Exception {
        ErrorProcess.showError(getActivity(), e);
    }

    /**
     * Each entry's path goes through UrlConvert.toFullUrl and its title is added in the same
     * order, so banner index i matches images index i. An empty reply leaves the banner and images
     * both empty, so every click is ignored.
     */
    private void showBanners(List<Image> image) {
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        for (Image bImage : image) {
            images.add(UrlConvert.toFullUrl(bImage.getImageUrl()));
            titles.add(bImage.getTitle());
        }

        banner.update(images, titles);
        this.images = image;
    }

    /**
     * Checking position against images also ignores clicks beyond the end of a remote list that
     * holds fewer entries than the banner shows.
     */
    private void onBannerClick(int position) {
        // the banner shows the bundled images until the remote list has arrived
        if (this.images == null || position < 0 || position >= this.images.size()) {
            return;
        }
        Image image = this.images.get(position);
        startActivity(WebViewActivity.createUrlIntent(getActivity(), image.getLinkUrl(), image.getTitle()));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Auto-play runs only between onStart and onStop, so the banner stops cycling while the
        // fragment is not started.
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stopAutoPlay();
    }

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        // Request code 100 is consumed here and never reaches the base class; every other code
        // goes on to super.
        switch (requestCode) {
            case 100:
                return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    private void loadNews(String newsId) {
        // The first subscribeOn runs the request on the io scheduler. The later subscribeOn runs
        // doOnSubscribe, and so the loading dialog, on the main thread. doOnTerminate hides the
        // dialog after success or error, and the Disposable is handed to addDisposable.
        Disposable dispose = newsApi.getOneNews(newsId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> hideLoading())
                .subscribe(news -> openNews(news), throwable -> showNewsError(throwable));

        addDisposable(dispose);
    }

    private void showLoading(Disposable d) throws Exception {
        getDialogProxy().showLoading();
    }

    private void hideLoading() throws Exception {
        getDialogProxy().hideLoading();
    }

    private void openNews(News news) throws Exception {

        // Only the title is taken from the loaded News, and the content argument is an empty
        // string.
        Intent intent = WebViewActivity.createContentIntent(
                getActivity(),
                "",
                news.getTitle());

        startActivity(intent);
    }

    private void showNewsError(Throwable throwable) throws Exception {
        ErrorProcess.showError(getActivity(), throwable);
    }

    /**
     * Row model for one News. Only title and publishTime, taken from getCrtTime, are filled. The
     * news field is public so the click handler can read its id.
     */
    public class NewsItemViewModel {

        public final ObservableField<String> imageUrl = new ObservableField<>();
        public final ObservableField<String> sourceName = new ObservableField<>();
        public final ObservableField<String> title = new ObservableField<>();
        public final ObservableField<String> publishTime = new ObservableField<>();

        private Context context;
        public News news;

        public NewsItemViewModel(Context context, News news) {
            this.context = context;
            this.news = news;

            this.title.set(news.getTitle());
            this.publishTime.set(news.getCrtTime());
        }
    }

    /**
     * Paged news list. requestPage asks NewsApi for a page and reports either outcome to
     * onPageLoaded with its page id, passing null on failure. convert wraps each News in a
     * NewsItemViewModel.
     */
    public class Model extends BasePageListViewModel<News, NewsItemViewModel> {
        public final OnItemBind<NewsItemViewModel> itemBinding;
        /**
         * Created once per Model and shared by every row through bindExtra.
         */
        private OnItemClickListener<NewsItemViewModel> itemClickListener = item -> onItemClick2(item);

        private void onItemClick2(NewsItemViewModel item) {
            // An entry without an id cannot be fetched, so a toast replaces the request.
            if (TextUtils.isEmpty(item.news.getId())) {
                Toast.makeText(getActivity(), "没有ID", Toast.LENGTH_SHORT).show();
                return;
            }

            loadNews(item.news.getId());
        }

        public Model(InfoFragment subscriber) {
            itemBinding = (itemBinding, position, item) -> bindItem(itemBinding, position, item);
        }

        private void bindItem(ItemBinding itemBinding, int position, NewsItemViewModel item) {
            // Every row, whatever its position, gets the same layout and the shared click listener
            // as an extra variable.
            itemBinding.set(5, R.layout.item_news_list);
            itemBinding.bindExtra(6, itemClickListener);
        }

        @Override
        protected void requestPage(int pageId, int pageSize) {
            // pageId is captured in both callbacks, so each reply is reported against the page it
            // asked for.
            newsApi.news(pageId, pageSize)
                    .compose(bindToLifecycle())
                    .compose(RxUtils.applySchedulers())
                    .subscribe(p -> handlePage(pageId, p), e -> onPageError(pageId, e));
        }

        private void handlePage(int pageId, Page<News> page) throws Exception {
            onPageLoaded(page, pageId);
        }

        private void onPageError(int pageId, Throwable throwable) throws Exception {
            // The page is first reported as finished with no data, and only then is the error
            // shown.
            onPageLoaded(null, pageId);

            ErrorProcess.showError(getActivity(), throwable);
        }

        @Override
        protected NewsItemViewModel convert(News data) {
            return new NewsItemViewModel(getActivity(), data);
        }
    }
}

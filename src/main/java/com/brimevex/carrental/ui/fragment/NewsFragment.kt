/*
 * A news screen that shows a paged list of one news kind beneath a header carousel built from
 * another kind, and the carousel advances itself on a Handler timer. ViewModel.requestPage loads
 * page 1 in two chained requests: the first fills newsList with carousel items, and the second
 * returns the list page. Its subscriber then rebuilds headViewModel.items, restarts the timer and
 * passes the page to onPageLoaded. The visible flag, set in onResume and cleared in onStop,
 * decides whether scrollRunnable keeps reposting itself. Tapping a row or a carousel item opens
 * the web route through ARouter.
 */
package com.brimevex.carrental.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.alibaba.android.arouter.launcher.ARouter
import com.kelin.mvvmlight.command.Action0
import com.kelin.mvvmlight.command.ReplyCommand
import com.brimevex.carrental.BR
import com.brimevex.carrental.R
import com.brimevex.carrental.api.NewsApi
import com.brimevex.carrental.api.entity.News
import com.brimevex.carrental.api.entity.NewsType
import com.brimevex.carrental.api.entity.Page
import com.brimevex.carrental.api.util.ErrorProcess
import com.brimevex.carrental.base.BaseFragment
import com.brimevex.carrental.databinding.FragmentNewsListBinding
import com.brimevex.carrental.databinding.ItemNewsListHeaderBinding
import com.brimevex.carrental.evt.EvtSelectNews
import com.brimevex.carrental.ui.vm.BasePageListViewModel
import com.brimevex.common.base.RxBus
import com.brimevex.common.utils.RxUtils
import com.brimevex.common.utils.TimeUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import me.tatarka.bindingcollectionadapter2.ItemBinding
import javax.inject.Inject

class NewsFragment : BaseFragment() {

    /**
     * Set to true in onActivityCreated and again on every EvtSelectNews event;
     * ItemNewsScrollViewModel reads it to decide whether kindThree carousel items respond to taps.
     */
    var initialized: Boolean = false

    lateinit var binding: FragmentNewsListBinding

    @Inject
    lateinit var newsApi: NewsApi

    lateinit var headBinding: ItemNewsListHeaderBinding

    val headViewModel = HeadViewModel()

    /**
     * Carousel source from the latest page-1 request; it is cleared inside the flatMap before the
     * list request runs, then read by the subscriber.
     */
    val newsList = ArrayList<News>()
    var visible = true

    //  滚动间隔
    val delay = 4000L
    val handler = Handler()
    /**
     * Moves the carousel forward one item and wraps to the first after the last, so with 3 items
     * position 2 goes to 0; once visible is false it stops reposting, ending the chain after the
     * run already queued.
     */
    val scrollRunnable = object : Runnable {

        override fun run() {
            headBinding.viewPager.setCurrentItem(if (headBinding.viewPager.currentItem < headViewModel.items.size - 1)
                headBinding.viewPager.currentItem + 1 else 0, true)

            if (visible) handler.postDelayed(this, delay)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onResume() {
        super.onResume()
        visible = true

        if (!headViewModel.items.isEmpty()) {
            // Clearing every pending message before posting keeps a single timer chain alive,
            // since a second chain would make the carousel advance twice per interval.
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed(scrollRunnable, delay)
        }
    }

    override fun onStop() {
        super.onStop()
        visible = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops a queued scroll so the runnable does not touch headBinding after the fragment is
        // destroyed.
        handler.removeCallbacks(scrollRunnable)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                                       savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_list, container, false)
        binding.viewModel = ViewModel()

        headBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_news_list_header, container, false)
        headBinding.headViewModel = headViewModel
        // The header layout becomes the first row of the recycler view, so the carousel scrolls
        // together with the list.
        binding.recyclerView.addHeaderView(headBinding.root)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initialized = true
        // Starts the first load through the view model once the views exist; requestPage with page
        // 1 is what fills the header.
        binding.viewModel?.refresh()

        // The subscription is registered with addDisposable, so its lifetime follows the
        // fragment's disposable handling.
        addDisposable(RxBus.getDefault().toObservable(EvtSelectNews::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    initialized = true
                })
    }

    inner class ViewModel : BasePageListViewModel<News, ItemViewModel>() {

        val itemBinding: ItemBinding<ItemViewModel> = ItemBinding.of(BR.item, R.layout.item_news_list_1)

        override fun convert(entity: News): ItemViewModel {
            return ItemViewModel(entity)
        }

        override fun requestPage(page: Int, pageSize: Int) {

            // Page 1 requests kindOne with page and size 0 before the kindTwo page, while later
            // pages fetch only kindTwo; if the first request fails, the chain goes straight to the
            // error handler.
            val flow: Observable<Page<News>> = if (page == 1) {
                newsApi.getNewsList(0,
                                       0,
                                       NewsType.kindOne.name)
                        .flatMap {
                            newsList.clear()
                            if (!it.list.isEmpty()) {
                                newsList.addAll(it.list)
                            }
                            newsApi.getNewsList(page,
                                                pageSize,
                                                NewsType.kindTwo.name)
                        }
            } else {
                newsApi.getNewsList(page,
                                       pageSize,
                                       NewsType.kindTwo.name)
            }

            this@NewsFragment.addDisposable(flow.compose(RxUtils.applySchedulers())
                    .subscribe({
                        // Only page 1 rebuilds the carousel; later pages leave it as it is.
                        if (page == 1) {
                            headViewModel.items.clear()
                            // Stops the old timer before the item set changes, then restarts it
                            // only if there are items to scroll.
                            handler.removeCallbacksAndMessages(null)

                            val temps = arrayListOf<ItemNewsScrollViewModel>()
                            if (newsList.size > 0) {
                                headViewModel.hasItems.set(true)

                                newsList.forEach { temps.add(ItemNewsScrollViewModel(it)) }
                                headViewModel.items.addAll(temps)
                                handler.postDelayed(scrollRunnable, delay)
                            } else {
                                headViewModel.hasItems.set(false)
                                handler.removeCallbacksAndMessages(null)
                            }
                        }
                        // onPageLoaded receives the page on success and null on error, so the base
                        // list view model finishes its load state in both cases.
                        onPageLoaded(it, page)
                    }, {
                        ErrorProcess.showError(it)
                        onPageLoaded(null, page)
                    }))
        }
    }

    class ItemViewModel(info: News) {
        val image = ObservableField<String>(info.illustration)
        val title = ObservableField<String>(info.title)
        val source = ObservableField<String>(info.author)
        /**
         * crtTime is formatted once, when the item is built, as year-month-day and 24-hour time.
         */
        val publishTime = ObservableField<String>(TimeUtil.formatTime(info.crtTime, "yyyy-MM-dd HH:mm:ss"))

        /**
         * A non-empty body is used as the URL itself with isNeedHost false; otherwise a relative
         * detail path is built from the id, for example id 42 gives "driver/#/newsDetail/42" with
         * isNeedHost true.
         */
        val clickCommand = ReplyCommand<Unit>(Action0 {
            ARouter.getInstance().build("/supply/web")
                    .withString("url", if (!TextUtils.isEmpty(info.body)) info.body else "driver/#/newsDetail/" + info.id)
                    .withBoolean("isNeedHost", TextUtils.isEmpty(info.body))
                    .withBoolean("isNeedIndicator", false)
                    .navigation()
        })
    }

    class HeadViewModel {
        val items = ObservableArrayList<ItemNewsScrollViewModel>()
        val itemBinding: ItemBinding<ItemNewsScrollViewModel> = ItemBinding.of(BR.item, R.layout.item_news_scroll)

        /**
         * Tells the header layout whether any carousel items are present; requestPage sets it on
         * every page-1 load.
         */
        val hasItems = ObservableBoolean(false)
    }

    inner class ItemNewsScrollViewModel(info: News) {

        val image = ObservableField<String>(info.illustration)
        val title = ObservableField<String>(info.title)

        /**
         * Uses the same URL rules as list rows but also sets isGZB; it is an inner class because
         * the check below reads the fragment's initialized flag.
         */
        val clickCommand = ReplyCommand<Unit>(Action0 {
            // C3 news only opens once the fragment has been initialized
            if (info.attribute == NewsType.kindThree.name && !initialized) {
                return@Action0
            }

            ARouter.getInstance().build("/supply/web")
                    .withString("url", if (!TextUtils.isEmpty(info.body)) info.body else "driver/#/newsDetail/" + info.id)
                    .withBoolean("isNeedHost", TextUtils.isEmpty(info.body))
                    .withBoolean("isNeedIndicator", false)
                    .withBoolean("isGZB", true)
                    .navigation()
        })
    }
}

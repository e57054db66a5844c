/*
 * The main screen of a signed-in user: three tabs (match, chats, me) over a plain tab bar. Each
 * tab's fragment is added on its first selection and then shown or hidden, so MeFragment reloads
 * through onHiddenChanged when it comes back. While a match runs the tab bar is hidden, and the
 * match tab's plus entry opens the same plus-membership popup as the me tab: getPlusData loads the
 * subscriptions (product/allSubscriptions), pages the plus benefits (item_getplus_1..7) over the
 * dots of PagePointView, and buys the chosen subscription as the app's other purchase paths do:
 * an order of type "1" from order/createOrder, then BillingHelper.buySubscribeProduct. Play
 * billing is connected here, so product details are known before anything is bought. On start it
 * also loads the current user, checks for an app update and offers the first-purchase pack.
 */
package com.fenvevel.fun.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.ToastUtils;
import com.fenvevel.fun.BuildConfig;
import com.fenvevel.fun.R;
import com.fenvevel.fun.base.BaseActivity;
import com.fenvevel.fun.bean.AppConfigBean;
import com.fenvevel.fun.bean.CreateOrder;
import com.fenvevel.fun.bean.CreateOrderBean;
import com.fenvevel.fun.bean.CurrentUser;
import com.fenvevel.fun.bean.LifeBean;
import com.fenvevel.fun.bean.Product;
import com.fenvevel.fun.bean.SubscriptionsBean;
import com.fenvevel.fun.bean.UserBean;
import com.fenvevel.fun.databinding.ItemGetplus1Binding;
import com.fenvevel.fun.databinding.ItemGetplus2Binding;
import com.fenvevel.fun.databinding.ItemGetplus3Binding;
import com.fenvevel.fun.databinding.ItemGetplus4Binding;
import com.fenvevel.fun.databinding.ItemGetplus5Binding;
import com.fenvevel.fun.databinding.ItemGetplus6Binding;
import com.fenvevel.fun.databinding.ItemGetplus7Binding;
import com.fenvevel.fun.databinding.PopMainGetplusBinding;
import com.fenvevel.fun.dialog.FirstLotteryDialog;
import com.fenvevel.fun.dialog.UpdateAPPDialog;
import com.fenvevel.fun.fragment.ChatListFragment;
import com.fenvevel.fun.fragment.MatchFragment;
import com.fenvevel.fun.fragment.MeFragment;
import com.fenvevel.fun.http.ApiEndpointClient;
import com.fenvevel.fun.manager.BillingHelper;
import com.fenvevel.fun.utils.Conts;
import com.fenvevel.fun.utils.IMManagerHelper;
import com.fenvevel.fun.utils.JsonUtils;
import com.fenvevel.fun.utils.ResourceUtil;
import com.fenvevel.fun.utils.SharedPrefUtils;
import com.fenvevel.fun.utils.VersionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Implements the match listener so MatchFragment can hide and show the tab bar through
 * onStartMatch and onEndMatch. Every MatchFragment must get this activity as its listener:
 * createTabFragment does this for a new one, and onCreate does it for one the fragment manager
 * restored.
 */
public class MainActivity extends BaseActivity implements MatchFragment.OnMatchStateChangeListener {

    /**
     * Bundle key under which onSaveInstanceState stores mCurrentTab; onCreate reads it back to
     * reselect the same tab after recreation.
     */
    private static final String KEY_CURRENT_TAB = "current_tab";
    /**
     * Tags indexed by tab number (0 match, 1 chats, 2 me). selectTab and onCreate find existing
     * fragments by these, so the order must match mTabViews and createTabFragment.
     */
    private static final String[] TAB_TAGS = {"tab_match", "tab_chats", "tab_me"};

    private LinearLayout mTabBar;
    private TextView[] mTabViews;
    /**
     * Index of the visible tab. It starts at -1 so the first selectTab call never returns early,
     * even for tab 0.
     */
    private int mCurrentTab = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mTabBar = findViewById(R.id.ll_main_tab);
        // Label views in the same index order as TAB_TAGS, so view i selects tab i.
        mTabViews = new TextView[]{findViewById(R.id.tv_main_tab_match),
                findViewById(R.id.tv_main_tab_chats), findViewById(R.id.tv_main_tab_me)};
        for (int i = 0; i < mTabViews.length; i++) {
            // Copy of the loop index for the anonymous listener to capture, since it needs an
            // effectively final value.
            final int tab = i;
            mTabViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(tab);
                }
            });
        }
        // A match fragment restored by the fragment manager needs its listener again.
        Fragment match = getSupportFragmentManager().findFragmentByTag(TAB_TAGS[0]);
        // The instanceof test also covers the null case when no match fragment was restored.
        if (match instanceof MatchFragment) {
            ((MatchFragment) match).setOnMatchStateChangeListener(this);
        }
        // A fresh start opens tab 0. After recreation the saved tab opens, or 0 if the key is
        // missing. mCurrentTab is still -1 here, so selectTab always runs and hides the other
        // restored fragments.
        selectTab(savedInstanceState == null ? 0 : savedInstanceState.getInt(KEY_CURRENT_TAB, 0));

        // Billing starts connecting before any popup can open. showPlusPopup and buySubscription
        // read SKU details from BillingHelper, and a product with no details shows "$0" and cannot
        // be bought.
        BillingHelper.getInstance().init();
        // These three requests run independently, and their callbacks may arrive in any order.
        loadCurrentUser();
        checkAppUpdate();
        offerFirstPurchase();
    }

    /** Shows FirstLotteryDialog with the first-purchase pack while product/life offers one. */
    private void offerFirstPurchase() {
        // A failed request is ignored. The dialog needs code 0, non-null data and product, and an
        // activity that is not finishing.
        ApiEndpointClient.getEndpointV2().productLife().enqueue(new ApiEndpointClient.RestfulCallback<LifeBean>() {
            @Override
            public void onResponseSuccess(Call<LifeBean> call, LifeBean response) {
                if (response.getCode() == 0 && response.getData() != null
                        && response.getData().getProduct() != null && !isFinishing()) {
                    FirstLotteryDialog dialog = new FirstLotteryDialog();
                    dialog.setLifeBean(response.getData().getProduct());
                    dialog.tryShow(getSupportFragmentManager());
                }
            }

            @Override
            public void onResponseFail(Call<LifeBean> call, String msg) {
            }
        });
    }

    /** Shows UpdateAPPDialog when app/config names a newer version than this one. */
    private void checkAppUpdate() {
        ApiEndpointClient.getEndpointV2().appConfig().enqueue(new ApiEndpointClient.RestfulCallback<AppConfigBean>() {
            @Override
            public void onResponseSuccess(Call<AppConfigBean> call, AppConfigBean response) {
                // Only the version is compared here; force_info is handed to the dialog unread.
                if (response.getCode() == 0 && response.getData() != null && !isFinishing()
                        && VersionUtils.isBeyondVersion(BuildConfig.VERSION_NAME, response.getData().getVersion())) {
                    UpdateAPPDialog dialog = new UpdateAPPDialog();
                    dialog.setData(response.getData().getForce_info());
                    dialog.tryShow(getSupportFragmentManager());
                }
            }

            @Override
            public void onResponseFail(Call<AppConfigBean> call, String msg) {
            }
        });
    }

    /**
     * Keeps the signed-in user (user/get) as the current user that the match, chat and billing
     * code read, and signs in to the IM server with the user's id and session token.
     */
    private void loadCurrentUser() {
        ApiEndpointClient.getEndpointV2().getUserInfo().enqueue(new ApiEndpointClient.RestfulCallback<UserBean>() {
            @Override
            public void onResponseSuccess(Call<UserBean> call, UserBean response) {
                // A failure or a non-zero code leaves the current user unset and skips the IM
                // login, and nothing here retries it.
                if (response.getCode() == 0 && response.getData() != null) {
                    CurrentUser.createCurrentUser(response);
                    // The IM login uses the numeric user id as a string and the token stored under
                    // Conts.TOKEN, or an empty string when none is stored.
                    IMManagerHelper.getInstance().login(String.valueOf(response.getData().getId()),
                            SharedPrefUtils.getInstance().getString(Conts.TOKEN, ""));
                }
            }

            @Override
            public void onResponseFail(Call<UserBean> call, String msg) {
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Always a tab index from 0 to 2 here, since onCreate selects a tab before any save can
        // happen.
        outState.putInt(KEY_CURRENT_TAB, mCurrentTab);
    }

    /**
     * Tab 0 gets a MatchFragment wired to this listener, tab 1 a ChatListFragment, and any other
     * index a MeFragment.
     */
    private Fragment createTabFragment(int tab) {
        if (tab == 0) {
            MatchFragment matchFragment = new MatchFragment();
            matchFragment.setOnMatchStateChangeListener(this);
            return matchFragment;
        }
        return tab == 1 ? new ChatListFragment() : new MeFragment();
    }

    /**
     * Shows the tab's fragment in one transaction, adding it under its tag on first use and hiding
     * every other existing fragment. For example, going from tab 0 to tab 2 the first time hides
     * "tab_match", skips "tab_chats" if it was never created, and adds a new MeFragment as
     * "tab_me". Reselecting the current tab does nothing.
     */
    private void selectTab(int tab) {
        if (tab == mCurrentTab) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < TAB_TAGS.length; i++) {
            Fragment fragment = manager.findFragmentByTag(TAB_TAGS[i]);
            if (i == tab) {
                if (fragment == null) {
                    transaction.add(R.id.fl_main_content, createTabFragment(i), TAB_TAGS[i]);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
            // The selected label takes the app's main colour and the others turn gray, in the same
            // pass.
            mTabViews[i].setTextColor(i == tab ? ResourceUtil.getColor(R.color.app_main_color) : Color.GRAY);
        }
        // commit is asynchronous, so the fragment changes apply when the fragment manager runs the
        // transaction.
        transaction.commit();
        mCurrentTab = tab;
    }

    @Override
    public void onStartMatch() {
        // GONE takes the bar out of the layout, so the content gets its height during the match.
        mTabBar.setVisibility(View.GONE);
    }

    @Override
    public void onEndMatch() {
        mTabBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void getRVCPlusData(View v) {
        // The match tab's plus entry takes the same path as the me tab.
        getPlusData(v);
    }

    /**
     * Loads the subscriptions and shows the plus popup over the screen of v; a failed load shows
     * the server's message, or nothing when the request itself failed.
     */
    public void getPlusData(View v) {
        // The progress dialog is hidden in both callbacks, but only while the activity is still
        // alive.
        showProgressDialog();
        ApiEndpointClient.getEndpointV2().allSubscriptions().enqueue(new ApiEndpointClient.RestfulCallback<SubscriptionsBean>() {
            @Override
            public void onResponseSuccess(Call<SubscriptionsBean> call, SubscriptionsBean response) {
                // Once the activity is closing, the callback returns before touching any views or
                // dialogs.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                hideProgressDialog();
                if (response.getCode() == 0 && response.getData() != null) {
                    showPlusPopup(v, response.getData().getProducts());
                } else {
                    // A non-zero code or missing data shows the server's message as a long toast.
                    ToastLong(response.getMessage());
                }
            }

            @Override
            public void onResponseFail(Call<SubscriptionsBean> call, String message) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                hideProgressDialog();
            }
        });
    }

    private void showPlusPopup(View anchor, List<Product> products) {
        PopMainGetplusBinding binding = PopMainGetplusBinding.inflate(LayoutInflater.from(this));
        // Covers the whole window. The last argument makes the popup focusable, so it takes input
        // and back presses.
        PopupWindow popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        // The benefit pages, one binding per page, with a dot each.
        LayoutInflater inflater = LayoutInflater.from(this);
        // All seven pages are built up front and kept for the popup's life. instantiateItem reuses
        // their roots, so a page removed by destroyItem can be added again.
        ViewBinding[] pages = {ItemGetplus1Binding.inflate(inflater), ItemGetplus2Binding.inflate(inflater),
                ItemGetplus3Binding.inflate(inflater), ItemGetplus4Binding.inflate(inflater),
                ItemGetplus5Binding.inflate(inflater), ItemGetplus6Binding.inflate(inflater),
                ItemGetplus7Binding.inflate(inflater)};
        binding.vpList.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's root view doubles as its key, because instantiateItem returns that
                // view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = pages[position].getRoot();
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // One dot per page, with the first marked to match page 0 shown on open.
        binding.ppvDian.setPointCount(pages.length);
        binding.ppvDian.setSelectedPoint(0);
        binding.vpList.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.ppvDian.setSelectedPoint(position);
            }
        });

        // One option per subscription, in the server's order; options without one are hidden.
        View[] options = {binding.llGetplus1, binding.llGetplus2, binding.llGetplus3};
        // The months, descriptions and prices arrays share their index with options, one slot per
        // subscription.
        TextView[] months = {binding.tvMonth1, binding.tvMonth2, binding.tvMonth3};
        TextView[] descriptions = {binding.tvDes1, binding.tvDes2, binding.tvDes3};
        TextView[] prices = {binding.tvLeftPriceVew, binding.tvMiddlePriceVew, binding.tvRightPriceVew};
        // A one-element array, so the click listeners can change the chosen index. It starts at 0,
        // the first option.
        final int[] selected = {0};
        for (int i = 0; i < options.length; i++) {
            // Slot i shows products[i]. With two products the third slot is hidden, and any
            // product past the third is never offered.
            Product product = products != null && i < products.size() ? products.get(i) : null;
            options[i].setVisibility(product == null ? View.GONE : View.VISIBLE);
            if (product == null) {
                continue;
            }
            months[i].setText(product.getTitle());
            descriptions[i].setText(product.getDesc());
            SkuDetails skuDetails = BillingHelper.getInstance().getSubscribeSkuDetailsDependProductId(product.getProduct_id());
            // Shows Play billing's formatted price for the matching product id, or "$0" when
            // billing has no details for it.
            prices[i].setText(skuDetails != null ? skuDetails.getPrice() : "$0");
            final int option = i;
            options[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selected[0] = option;
                    markSelected(options, option);
                }
            });
        }
        // Option 0 is marked when the popup opens. With an empty list it is hidden but still
        // marked.
        markSelected(options, selected[0]);

        binding.tvJixu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards an empty list: with no products selected[0] stays 0, and 0 >= size 0
                // shows the toast.
                if (products == null || selected[0] >= products.size()) {
                    ToastUtils.showShort(ResourceUtil.getString(R.string.failed_to_get_product));
                    return;
                }
                // The popup closes only once an order request has been sent; the purchase itself
                // continues asynchronously.
                if (buySubscription(products.get(selected[0]))) {
                    popupWindow.dismiss();
                }
            }
        });
        binding.tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Lets a touch outside the content dismiss the popup.
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    /**
     * The chosen option gets the selected state and full opacity, and every other option drops to
     * 60% opacity.
     */
    private void markSelected(View[] options, int selected) {
        for (int i = 0; i < options.length; i++) {
            options[i].setSelected(i == selected);
            options[i].setAlpha(i == selected ? 1f : 0.6f);
        }
    }

    /**
     * Starts the purchase of product; false, with a toast, when billing knows no details for it.
     */
    private boolean buySubscription(Product product) {
        // The details are looked up again at buy time rather than reused from the popup.
        final SkuDetails skuDetails = BillingHelper.getInstance().getSubscribeSkuDetailsDependProductId(product.getProduct_id());
        if (skuDetails == null) {
            ToastUtils.showShort(ResourceUtil.getString(R.string.failed_to_get_product));
            return false;
        }
        Map<String, Object> params = new HashMap<>();
        // The body is the JSON {"sku_id": <Play SKU>, "order_type": "1"}.
        params.put("sku_id", skuDetails.getSku());
        params.put("order_type", "1");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(params));
        ApiEndpointClient.getEndpointV2().createOrder(requestBody).enqueue(new ApiEndpointClient.RestfulCallback<CreateOrderBean>() {
            @Override
            public void onResponseSuccess(Call<CreateOrderBean> call, CreateOrderBean response) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                CreateOrder order = response.getData();
                // Only a missing order is treated as a failure; the response code is not checked.
                if (order == null) {
                    ToastUtils.showShort(ResourceUtil.getString(R.string.create_order_failed));
                    return;
                }
                // The order is flagged as a subscription before BillingHelper launches the Play
                // purchase with it.
                order.setSubscribe(true);
                BillingHelper.getInstance().buySubscribeProduct(skuDetails, order);
            }

            // A failed order request shows nothing.
            @Override
            public void onResponseFail(Call<CreateOrderBean> call, String message) {

            }
        });
        // true means only that the order request was sent, not that anything was bought.
        return true;
    }
}

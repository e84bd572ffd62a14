/*
 * A compound view that lets the user pick a three-level address (province, city, district) using a
 * row of tabs over a three-page ViewPager2 that hosts one fragment per level. The address data is
 * parsed once by Gson from the asset cmsAddress.json into a shared bean in AddressBeanKt. The
 * current selection lives both in this view's fields and in the fragments' companion fields, and
 * each side copies from the other at each step. The fragments report taps through onProvinceSure,
 * onCitySure and onDistrictSure, each of which advances the tabs and pages. The sure button
 * reports the joined names and ids to the listener, then clears the selection. Callers must call
 * initFragment before pages can show, and clearing the shared bean on detach forces a reload on
 * reattach.
 */
package com.example.sitepickerlib.fragement;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.example.sitepickerlib.AddressBeanKt;
import com.example.sitepickerlib.CityChildren;
import com.example.sitepickerlib.DistrictChildren;
import com.example.sitepickerlib.JsonRootBean;
import com.example.sitepickerlib.ProvinceData;
import com.example.sitepickerlib.R;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class AddressPickerView extends RelativeLayout implements View.OnClickListener , FragmentProvince.OnAddressProvinceListener, FragmentCity.OnAddressCityListener, FragmentDistrict.OnAddressDistrictListener {

    private static final String TAG = "AddressPickerView";

    private FragmentProvince fragmentProvince;

    private FragmentCity fragmentCity;

    private FragmentDistrict fragmentDistrict;

    private TabLayout mTabLayout;

    public static int defaultSelectedColor = Color.parseColor("#333333");
    public static int defaultUnSelectedColor = Color.parseColor("#333333");

    private ViewPager2 viewPager;
    private ImageView mTvSureClose;

    private Context mContext;
    private OnAddressPickerSureListener mOnAddressPickerSureListener;

    /**
     * Each constructor defers to init. Field initializers such as defaultProvince and
     * tabSelectedListener have already run by the time init is called, so init can use them.
     */
    public AddressPickerView(Context context) {
        super(context);
        Log.e("getAddress", "AddressPickerView 1 ");
        init(context);
    }

    public AddressPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.e("getAddress", "AddressPickerView 2 ");
        init(context);
    }

    public AddressPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Log.e("getAddress", "AddressPickerView 3 ");
        init(context);
    }

    /**
     * Inflates the layout, starts with a single placeholder tab, and disables swiping so pages
     * change only through tab selection and the callbacks.
     */
    private void init(Context context) {
        mContext = context;
        View view = inflate(context, R.layout.address_picker_view, this);
        mTvSureClose = view.findViewById(R.id.iv_sure_close);
        mTvSureClose.setOnClickListener(this);
        mTabLayout = view.findViewById(R.id.tlTabLayout);
        // defaultProvince is already set here because instance field initializers run before the
        // constructor body, even though the field is declared further down.
        TabLayout.Tab tab1 = mTabLayout.newTab().setText(this.defaultProvince);
        mTabLayout.addTab(tab1);
        // This listener drives page switching: each selected tab position goes to fragmentDisplay
        // as a page index.
        mTabLayout.addOnTabSelectedListener(tabSelectedListener);

        viewPager = view.findViewById(R.id.viewpager);
        // With swiping off, the user cannot reach the city or district page before choosing its
        // parent.
        viewPager.setUserInputEnabled(false);

        // Load the data once laid out, then apply the default address after a short delay
        mTvSureClose.post(new Runnable() {
            @Override
            public void run() {
                initData();
                // The 300 ms delay gives the fragments time to be created before the default
                // selection writes into their shared lists. If no default was set, defaultAddress
                // is null and setCurrentSelect returns at once.
                mTvSureClose.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setCurrentSelect(defaultAddress);
                    }
                }, 300);

            }
        });

        // A second listener that only logs. The listener that switches pages is the one added
        // above.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d(TAG, "onTabSelected: " + tab.getText());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                Log.d(TAG, "onTabUnselected: " + tab.getText());


            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * The number of levels. It is used as the offscreen page limit and to test whether the
     * district tab already exists.
     */
    private int defaultTabCount = 3;


    /**
     * Builds the three pages under the given host fragment and registers this view as the static
     * callback target of each fragment class. The list order (province, city, district) is the
     * page index, which also matches the tab position.
     */
    public void initFragment(Fragment fragment) {

        fragmentProvince = new FragmentProvince();
        FragmentProvince.Companion.setOnProvinceListener(this::onProvinceSure);

        fragmentCity = new FragmentCity();
        FragmentCity.Companion.setOnCityListener(this::onCitySure);

        fragmentDistrict = new FragmentDistrict();
        FragmentDistrict.Companion.setOnDistrictListener(this::onDistrictSure);

        fragmentList.add(fragmentProvince);
        fragmentList.add(fragmentCity);
        fragmentList.add(fragmentDistrict);

        viewPager.setAdapter(new FragmentStateAdapter(fragment) {
            @Override
            public Fragment createFragment(int position) {
                // The raw list holds Fragment objects, so the cast always succeeds for positions 0
                // to 2.
                return (Fragment) fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });

        // A limit of 3 keeps all three pages alive, so switching tabs never recreates a page.
        viewPager.setOffscreenPageLimit(defaultTabCount);

    }


    /**
     * Applies an address written as segments joined by "-", such as "A-B-C". Each segment renames
     * or creates the tab at its index. Segment 0 picks the first province whose name contains it.
     * Segment 1 searches that province's cities, and segment 2 searches that city's districts.
     * Matches are found by contains, not equality, so "B" matches any city whose name includes
     * "B".
     */
    public void setCurrentSelect(String address) {
        this.defaultAddress = address;
        if (TextUtils.isEmpty(defaultAddress)) {
            // defaultAddress is stored before this check, so a later reattach reapplies the same
            // value.
            return;
        }
        if (AddressBeanKt.getMAddressBean() == null) return;
        String[] addressList = defaultAddress.split("-");
        for (int i = 0; i < addressList.length; i++) {
            if (mTabLayout.getTabAt(i) != null) {
                // The tab text is set before the parent check below. With "X-Y" where no province
                // contains X, tab 1 still reads "Y", and the method then returns without selecting
                // a tab.
                mTabLayout.getTabAt(i).setText(addressList[i]);
            } else {
                TabLayout.Tab tab = mTabLayout.newTab().setText(addressList[i]);
                mTabLayout.addTab(tab);
            }

            if (i == 0) {
                mSelectProvince = null;
                mSelectProvincePosition = -1;
                for (ProvinceData provinceData : AddressBeanKt.getMAddressBean().getData()) {
                    if (provinceData.getName().contains(addressList[i])) {
                        mSelectProvince = provinceData;
                        mSelectProvincePosition = AddressBeanKt.getMAddressBean().getData().indexOf(provinceData);
                        break;
                    }
                }
                // Copies the result into the province fragment, with null and -1 when nothing
                // matched.
                FragmentProvince.Companion.setMSelectProvince(mSelectProvince);
                FragmentProvince.Companion.setMSelectProvincePosition(mSelectProvincePosition);
            } else if (i == 1) {
                if (mSelectProvince == null) return;
                mSelectCity = null;
                mSelectCityPosition = -1;
                for (CityChildren cityChildren : mSelectProvince.getChildren()) {
                    if (cityChildren.getName().contains(addressList[i])) {
                        mSelectCity = cityChildren;
                        // The city list is refilled from the matched province before indexOf, so
                        // the stored position indexes that exact list.
                        FragmentCity.Companion.getMRvCityData().clear();
                        FragmentCity.Companion.getMRvCityData().addAll(mSelectProvince.getChildren());
                        mSelectCityPosition = FragmentCity.Companion.getMRvCityData().indexOf(mSelectCity);
                        break;
                    }
                }
                FragmentCity.Companion.setMSelectCity(mSelectCity);
                FragmentCity.Companion.setMSelectCityPosition(mSelectCityPosition);
            } else if (i == 2) {
                if (mSelectCity == null) return;
                for (DistrictChildren districtChildren : mSelectCity.getChildren()) {
                    if (districtChildren.getName().contains(addressList[i])) {
                        mSelectDistrict = districtChildren;
                        FragmentDistrict.Companion.getMRvDistrictData().clear();
                        FragmentDistrict.Companion.getMRvDistrictData().addAll(mSelectCity.getChildren());
                        mSelectDistrictPosition = FragmentDistrict.Companion.getMRvDistrictData().indexOf(mSelectDistrict);
                        break;
                    }
                }

                FragmentDistrict.Companion.setMSelectDistrict(mSelectDistrict);
                FragmentDistrict.Companion.setMSelectDistrictPosition(mSelectDistrictPosition);

            }
            // Shows the page for each level in turn. Segments beyond the third only get a tab,
            // because fragmentDisplay has no case for them.
            fragmentDisplay(i);
        }

        // Selecting the last tab fires onTabSelected only if that tab was not already selected,
        // which would run fragmentDisplay a second time.
        TabLayout.Tab tabAt = mTabLayout.getTabAt(addressList.length - 1);
        tabAt.select();


    }

    /**
     * Placeholder tab labels shown for a level that has no selection yet.
     */
    private String defaultProvince = "请选择";
    private String defaultCity = "请选择";
    private String defaultDistrict = "请选择";

    /**
     * Loads the shared bean from the asset when it is absent. The lines are concatenated without
     * newlines, which does not affect JSON parsing. If the read fails, the builder may be empty,
     * and Gson returns null for empty input, so the null check below skips filling the list.
     */
    private void initData() {
        if (AddressBeanKt.getMAddressBean() == null) {
            Log.e("getAddress", "mAddressBean == null 1 ");
            StringBuilder stringBuilder = new StringBuilder();
            try (InputStream stream = mContext.getAssets().open("cmsAddress.json");
                 BufferedReader reader = new BufferedReader(new InputStreamReader(stream))) {
                String line = "";
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            AddressBeanKt.setMAddressBean(new Gson().fromJson(stringBuilder.toString(), JsonRootBean.class));
        }
        Log.e("getAddress", "mAddressBean != null ");
        if (AddressBeanKt.getMAddressBean() != null) {
            FragmentProvince.Companion.getMRvProvinceData().clear();
            FragmentProvince.Companion.getMRvProvinceData().addAll(AddressBeanKt.getMAddressBean().getData());
            FragmentProvince.Companion.getMAdapter().notifyDataSetChanged();
            // Position 0 is already at the top, so only a positive index scrolls.
            if (mSelectProvincePosition > 0) {
                FragmentProvince.Companion.getRvProvince().smoothScrollToPosition(mSelectProvincePosition);
            }
        }
    }

    /**
     * Replaces the shared data and clears the selection. The new bean is stored first, so page 0
     * is rebuilt from the new data.
     */
    public void initData(JsonRootBean mAddressBean) {
        if (mAddressBean != null) {
            mSelectDistrict = null;
            mSelectCity = null;
            mSelectProvince = null;
            AddressBeanKt.setMAddressBean(mAddressBean);
            // Selecting a tab that is already selected fires onTabReselected, not onTabSelected.
            // So when tab 0 is current, page 0 is refreshed directly. Otherwise selecting tab 0
            // refreshes it through tabSelectedListener.
            if (mTabLayout.getSelectedTabPosition() == 0) {
                fragmentDisplay(0);
            } else {
                mTabLayout.getTabAt(0).select();
            }
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_sure_close) {
            sure();
        }
    }

    /**
     * Reports the address only when all three levels are chosen, as "province-city-district" with
     * the three ids. Otherwise it reports four empty strings. Either way, the selection in this
     * view and in the fragments is then cleared.
     */
    private void sure() {
        if (mSelectProvince != null && mSelectCity != null && mSelectDistrict != null) {
            if (mOnAddressPickerSureListener != null) {
                Log.e("kaye", "address!= null");
                String address = mSelectProvince.getName() + "-" + mSelectCity.getName() + "-" + mSelectDistrict.getName();
                mOnAddressPickerSureListener.onSureClick(address, mSelectProvince.getId(), mSelectCity.getId(), mSelectDistrict.getId());
            }
        } else {
            Log.e("kaye", "address== null");
            if (mOnAddressPickerSureListener != null) {
                mOnAddressPickerSureListener.onSureClick("", "", "", "");
            }
        }

        mSelectProvince = null;
        mSelectCity = null;
        mSelectDistrict = null;
        mSelectProvincePosition = -1;
        mSelectCityPosition = -1;
        mSelectDistrictPosition = -1;

        FragmentProvince.Companion.setMSelectProvince(null);
        FragmentCity.Companion.setMSelectCity(null);
        FragmentDistrict.Companion.setMSelectDistrict(null);

    }


    /**
     * Receives the picked address. All four arguments are empty strings when the selection was
     * incomplete.
     */
    public interface OnAddressPickerSureListener {
        void onSureClick(String address, String provinceId, String cityId, String districtId);
    }


    /**
     * Set on detach, when the shared bean is cleared. It tells onAttachedToWindow to reload the
     * data. The first attach does not need this because init posts the load itself.
     */
    private boolean mDataReleased;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mDataReleased) {
            mDataReleased = false;
            mTvSureClose.post(new Runnable() {
                @Override
                public void run() {
                    initData();
                    // initData finds the bean null after detach, so it reads the asset again
                    // before the saved default address is reapplied.
                    setCurrentSelect(defaultAddress);
                }
            });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mDataReleased = true;
        // The bean is shared through AddressBeanKt, so clearing it here also clears it for any
        // other picker that reads the same holder.
        AddressBeanKt.setMAddressBean(null);

    }

    private ProvinceData mSelectProvince;
    private CityChildren mSelectCity;
    private DistrictChildren mSelectDistrict;
    /**
     * The last address passed to setCurrentSelect, kept so it can be reapplied after detach and
     * reattach.
     */
    private String defaultAddress;
    private ArrayList fragmentList = new ArrayList();

    /**
     * Refills the list for one level from its parent selection, then switches the pager to that
     * page. Case 0 needs the shared bean to be non-null.
     */
    private void fragmentDisplay(int position) {
        switch (position) {
            case 0:
                FragmentProvince.Companion.getMRvProvinceData().clear();
                // Page 0 is switched to whenever it is not already showing.
                if (viewPager.getCurrentItem() != 0) {
                    viewPager.setCurrentItem(0);
                }
                FragmentProvince.Companion.getMRvProvinceData().addAll(AddressBeanKt.getMAddressBean().getData());
                FragmentProvince.Companion.getMAdapter().notifyDataSetChanged();
                if (mSelectProvincePosition > 0) {
                    FragmentProvince.Companion.getLinearLayoutManager().scrollToPositionWithOffset(mSelectProvincePosition, 0);
                }
                break;
            case 1:
                if (mSelectProvince != null) {
                    FragmentCity.Companion.getMRvCityData().clear();
                    FragmentCity.Companion.getMRvCityData().addAll(mSelectProvince.getChildren());
                } else {
                    Toast.makeText(mContext, "请您先选择省份", Toast.LENGTH_SHORT).show();
                }
                viewPager.setCurrentItem(1);
                FragmentCity.Companion.getMAdapter().notifyDataSetChanged();
                if (mSelectCityPosition > 0) {
                    FragmentCity.Companion.getLinearLayoutManager().scrollToPositionWithOffset(mSelectCityPosition, 0);
                }
                break;
            case 2:
                if (mSelectProvince != null && mSelectCity != null) {
                    FragmentDistrict.Companion.getMRvDistrictData().clear();
                    FragmentDistrict.Companion.getMRvDistrictData().addAll(mSelectCity.getChildren());
                } else {
                    Toast.makeText(mContext, "请您先选择省份与城市", Toast.LENGTH_SHORT).show();
                }
                viewPager.setCurrentItem(2);
                FragmentDistrict.Companion.getMAdapter().notifyDataSetChanged();
                if (mSelectDistrictPosition > 0) {
                    FragmentDistrict.Companion.getRvDistrict().smoothScrollToPosition(mSelectDistrictPosition);
                }
                break;
        }
    }

    /**
     * -1 means nothing is selected. Only values above 0 cause a scroll, because index 0 is already
     * at the top.
     */
    private int mSelectProvincePosition = -1;
    private int mSelectCityPosition = -1;
    private int mSelectDistrictPosition = -1;

    @Override
    public void onProvinceSure(String provinceId, String provinceName, String defaultAddress) {

        if (!TextUtils.isEmpty(defaultAddress)) {
            setCurrentSelect(defaultAddress);
        } else {
            mSelectProvince = FragmentProvince.Companion.getMSelectProvince();
            mSelectProvincePosition = FragmentProvince.Companion.getMSelectProvincePosition();

            FragmentCity.Companion.getMRvCityData().clear();
            mSelectCity = null;
            mSelectDistrict = null;
            mSelectCityPosition = -1;
            mSelectDistrictPosition = -1;

            // The city tab is created the first time a province is chosen, since init creates only
            // the province tab.
            if (mTabLayout.getTabAt(1) == null) {
                TabLayout.Tab tab = mTabLayout.newTab().setText(this.defaultCity);
                mTabLayout.addTab(tab);
            }

            mTabLayout.getTabAt(1).setText(this.defaultCity);
            // When the district tab exists, its label and list are reset so that a stale district
            // from the previous province is not shown.
            if (mTabLayout.getTabCount() == defaultTabCount) {
                mTabLayout.getTabAt(2).setText(this.defaultDistrict);
                FragmentDistrict.Companion.getMRvDistrictData().clear();
            }
            mTabLayout.getTabAt(0).setText(mSelectProvince.getName());

            TabLayout.Tab tabAt = mTabLayout.getTabAt(1);
            // Selecting tab 1 runs fragmentDisplay(1), which fills the city list from
            // mSelectProvince. This is why mSelectProvince is assigned before this point.
            tabAt.select();

            viewPager.setCurrentItem(1);
        }

    }

    @Override
    public void onCitySure(String cityId, String cityName) {
        mSelectCity = FragmentCity.Companion.getMSelectCity();
        mSelectCityPosition = FragmentCity.Companion.getMSelectCityPosition();

        mSelectDistrict = null;
        // A value of 0 means the district list is not scrolled when it first appears, since only
        // positive positions scroll.
        mSelectDistrictPosition = 0;

        if (mTabLayout.getTabCount() < defaultTabCount) {
            TabLayout.Tab tab = mTabLayout.newTab().setText(this.defaultDistrict);
            mTabLayout.addTab(tab);
        }

        mTabLayout.getTabAt(2).setText(this.defaultDistrict);

        mTabLayout.getTabAt(1).setText(mSelectCity.getName());
        TabLayout.Tab tabAt = mTabLayout.getTabAt(2);
        tabAt.select();

        viewPager.setCurrentItem(2);

    }

    @Override
    public void onDistrictSure(String districtId, String districtName) {
        this.mSelectDistrict = FragmentDistrict.Companion.getMSelectDistrict();
        this.mSelectDistrictPosition = FragmentDistrict.Companion.getMSelectDistrictPosition();

        mTabLayout.getTabAt(2).setText(mSelectDistrict.getName());

        mTvSureClose.performClick();

    }

    /**
     * The tab position maps one-to-one onto the page index used by fragmentDisplay.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            int position = tab.getPosition();
            fragmentDisplay(position);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };

    /**
     * Only one listener is kept, and a later call replaces an earlier one.
     */
    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        this.mOnAddressPickerSureListener = listener;
    }

    /**
     * Clears the shared bean and all selection state, then calls onDestroy on the three fragments
     * directly. The fragment fields must still be set, so initFragment must have run and finish
     * must not have run already.
     */
    public void finish() {
        AddressBeanKt.setMAddressBean(null);
        mSelectProvince = null;
        mSelectCity = null;
        mSelectDistrict = null;
        mSelectProvincePosition = -1;
        mSelectCityPosition = -1;
        mSelectDistrictPosition = -1;
        fragmentProvince.onDestroy();
        fragmentProvince = null;
        fragmentCity.onDestroy();
        fragmentCity = null;
        fragmentDistrict.onDestroy();
        fragmentDistrict = null;
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
    }
}

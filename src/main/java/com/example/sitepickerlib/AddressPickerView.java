/*
 * A three-level province, city and district picker view. It parses address data from a JSON asset
 * into a bean shared through AddressBeanKt. It feeds each level's rows to three page fragments
 * through their companion objects, and gets their picks back through the listener callbacks. Each
 * pick fills in the matching tab title, clears the levels below it and moves the ViewPager2 to the
 * next page. A district pick clicks the close button, which reports the joined names and ids and
 * then resets the selection. setCurrentSelect restores a "-"-separated address and is replayed
 * once, after the first data load, from runnables posted in init.
 */
package com.example.sitepickerlib;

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

import com.example.sitepickerlib.fragement.FragmentCity;
import com.example.sitepickerlib.fragement.FragmentDistrict;
import com.example.sitepickerlib.fragement.FragmentProvince;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Selected objects and their list positions live here and are also written into the fragments'
 * companion fields, so a selection change has to update both sides; a position of -1 means nothing
 * is selected.
 */
public class AddressPickerView extends RelativeLayout implements View.OnClickListener, FragmentProvince.OnAddressProvinceListener, FragmentCity.OnAddressCityListener, FragmentDistrict.OnAddressDistrictListener {
    /**
     * 默认选中颜色
     */
    public static int defaultSelectedColor = Color.parseColor("#333333");
    /**
     * 默认未选中颜色
     */
    public static int defaultUnSelectedColor = Color.parseColor("#333333");
    /**
     * 地址选择回调
     */
    private OnAddressPickerSureListener mOnAddressPickerSureListener;
    /**
     * Activity context
     */
    private Context mContext;
    /**
     * TabLayout 控件
     */
    private TabLayout mTabLayout;
    /**
     * 默认tab个数
     */
    private int defaultTabCount = 3;
    /**
     * tablayout 初始title省
     */
    private String defaultProvince = getResources().getString(R.string.choose);
    /**
     * tablayout 初始title市
     */
    private String defaultCity = getResources().getString(R.string.choose);
    /**
     * tablayout 初始title区
     */
    private String defaultDistrict = getResources().getString(R.string.choose);
    /**
     * 选中的省
     */
    private ProvinceData mSelectProvince;
    /**
     * 选中的city
     */
    private CityChildren mSelectCity;
    /**
     * 选中的区
     */
    private DistrictChildren mSelectDistrict;
    /**
     * 省份选中的position，用来在page变动的时候保持rv选择位置不变
     */
    private int mSelectProvincePosition = -1;
    /**
     * 城市选中的position，用来在page变动的时候保持rv选择位置不变
     */
    private int mSelectCityPosition = -1;
    /**
     * 区域选中的position，用来在page变动的时候保持rv选择位置不变
     */
    private int mSelectDistrictPosition = -1;
    /**
     * TabLayout Content区域
     */
    private ViewPager2 viewPager;
    /**
     * 省、市、区 fragment
     */
    private FragmentProvince fragmentProvince;
    private FragmentCity fragmentCity;
    private FragmentDistrict fragmentDistrict;
    /**
     * fragment 列表
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();

    /**
     * Close button that reports the choice when clicked; it also hosts the runnables posted in
     * init and onAttachedToWindow, and onDistrictSure clicks it from code.
     */
    private ImageView mTvSureClose;
    private static final String TAG = "AddressPickerView";
    /**
     * Address to restore in "province-city-district" form, set by setCurrentSelect and replayed by
     * the delayed runnable in init; while it is null the replay returns at once.
     */
    private String defaultAddress;

    /**
     * All three constructors delegate to init, so the layout, first tab and posted loading are the
     * same however the view is created.
     */
    public AddressPickerView(Context context) {
        super(context);
        Log.e("getAddress","AddressPickerView 1 ");
        init(context);
    }

    public AddressPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Log.e("getAddress","AddressPickerView 2 ");
        init(context);
    }

    public AddressPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Log.e("getAddress","AddressPickerView 3 ");
        init(context);
    }

    /**
     * Inflates the layout and starts with a single province tab. post defers initData until the
     * view is attached and laid out, and the restore of defaultAddress waits a further 300 ms
     * after initData has filled the province list.
     */
    private void init(Context context) {
        mContext = context;
        View view = inflate(context, R.layout.address_picker_view, this);
        mTvSureClose = view.findViewById(R.id.iv_sure_close);
        mTvSureClose.setOnClickListener(this);
        mTabLayout = view.findViewById(R.id.tlTabLayout);
        // Only one tab exists at first; onProvinceSure and onCitySure add the city and district
        // tabs as the user moves down the levels, and setCurrentSelect adds one for each address
        // part.
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultProvince));
        //---监听tab 选择事件
        mTabLayout.addOnTabSelectedListener(tabSelectedListener);
        //---view页
        viewPager = view.findViewById(R.id.viewpager);
        // Swiping is turned off, so pages change only through tab selection and the setCurrentItem
        // calls in this class.
        viewPager.setUserInputEnabled(false);
        mTvSureClose.post(new Runnable() {
            @Override
            public void run() {
                initData();
                //---回显---
                mTvSureClose.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        setCurrentSelect(defaultAddress);
                    }
                }, 300);
            }

        });
        // Second listener that only logs; page switching is done by tabSelectedListener.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.d(TAG, "onTabSelected: " + tab.getText());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                Log.d(TAG, "onTabUnselected: " + tab.getText());
            }
        });
    }

    /**
     * Creates the three page fragments, registers this view's methods as their static listeners,
     * and attaches them to the ViewPager2 through a FragmentStateAdapter owned by the given host
     * fragment. createFragment hands back the stored instances from fragmentList instead of
     * building new ones.
     */
    public void initFragment(Fragment fragment) {
        //---监听省份列表
        fragmentProvince = new FragmentProvince();
        FragmentProvince.Companion.setOnProvinceListener(this::onProvinceSure);
        //---监听城市fragment 列表
        fragmentCity = new FragmentCity();
        FragmentCity.Companion.setOnCityListener(this::onCitySure);
        //---监听地区fragment 列表
        fragmentDistrict = new FragmentDistrict();
        FragmentDistrict.Companion.setOnDistrictListener(this::onDistrictSure);
        fragmentList.add(fragmentProvince);
        fragmentList.add(fragmentCity);
        fragmentList.add(fragmentDistrict);
        /**
         * 创建viewPager2的适配器
         */
        viewPager.setAdapter(new FragmentStateAdapter(fragment) {
            @Override
            public Fragment createFragment(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
        // A limit of three keeps every neighbouring page alive, so moving between the three pages
        // does not rebuild them.
        viewPager.setOffscreenPageLimit(defaultTabCount);
    }

    /**
     * 设置当前选择
     *
     * @param strAddress 地址
     */
    public void setCurrentSelect(String strAddress) {
        /**
         * 设置当前选择
         */
        defaultAddress = strAddress;
        // Handles the parts in order, each matched by substring. Part 0 picks a province from the
        // bean, part 1 a city among that province's children and part 2 a district among that
        // city's children. Each choice and its index are written both here and into the matching
        // fragment companion. For "P-C-D", three tabs end up titled P, C and D, and the third tab
        // is selected.
        Log.e("aaaa","defaultAddress: " + defaultAddress);
        Log.e("aaaa","strAddress: " + strAddress);
        /**
         * 如果当前选择地址为空直接返回
         */
        if (TextUtils.isEmpty(strAddress)) {
            return;
        }
        /**
         * 如果省份bean为空直接返回
         */
        if (AddressBeanKt.getMAddressBean() == null) {
            // The bean is loaded by initData, so a call made before that, or after finish or a
            // detach has cleared it, only stores defaultAddress.
            return;
        }
        /**
         * 通过-分隔当前选择地址
         * 比如传过来的是广东省-深圳市-南山区
         */
        String[] currentSelect = defaultAddress.split("-");
        /**循环添加地址*/
        for (int i = 0; i < currentSelect.length; i++) {
            /**
             * 如果没有此tab就需要创建
             */
            if (mTabLayout.getTabAt(i) != null) {
                //maybe need to clear the item?
                mTabLayout.getTabAt(i).setText(currentSelect[i]);
            } else {
                // Tabs beyond those already present are created here, so a three-part address
                // grows the one-tab start to three tabs.
                mTabLayout.addTab(mTabLayout.newTab().setText(currentSelect[i]));
            }

            /**
             * 设置对应正确的省市区对象及当前下标
             */
            //---设置省份
            if (i == 0) {
                // Cleared before the search, so a part that matches no province leaves the
                // selection empty instead of stale; -1 also tells fragmentDisplay not to scroll.
                mSelectProvince = null;
                mSelectProvincePosition = -1;
                for (ProvinceData item : AddressBeanKt.getMAddressBean().getData()) {
                    // Matching uses contains, so a part that is only a fragment of the stored name
                    // still finds it; the first match in data order wins.
                    if (item.getName().contains(currentSelect[i])) {
                        mSelectProvince = item;
                        mSelectProvincePosition = AddressBeanKt.getMAddressBean().getData().indexOf(mSelectProvince);
                        break;
                    }
                }
                FragmentProvince.Companion.setMSelectProvince(mSelectProvince);
                FragmentProvince.Companion.setMSelectProvincePosition(mSelectProvincePosition);
            }
            //---设置城市
            else if (i == 1) {
                //---给定值可能与数据中的省份对不上，此处进行判断
                if (mSelectProvince == null) return;
                // Reset before the search for the same reason as the province, so a city from an
                // earlier call cannot survive a failed match.
                mSelectCity = null;
                mSelectCityPosition = -1;
                for (CityChildren item : mSelectProvince.getChildren()) {

                    // As for provinces, the first city whose name contains the part is taken; if
                    // none matches, mSelectCity stays null.
                    if (item.getName().contains(currentSelect[i])) {
                        mSelectCity = item;
                        // The city list is refilled from this province before the index is taken,
                        // so mSelectCityPosition is an index into the list the city page shows.
                        FragmentCity.Companion.getMRvCityData().clear();
                        FragmentCity.Companion.getMRvCityData().addAll(mSelectProvince.getChildren());
                        mSelectCityPosition = FragmentCity.Companion.getMRvCityData().indexOf(mSelectCity);
                        break;
                    }
                }
                FragmentCity.Companion.setMSelectCity(mSelectCity);
                FragmentCity.Companion.setMSelectCityPosition(mSelectCityPosition);
            }
            //---设置区域
            else if (i == 2) {
                //---给定值可能与数据中的城市对不上，此处进行判断
                if (mSelectCity == null) return;
                for (DistrictChildren item : mSelectCity.getChildren()) {
                    if (item.getName().contains(currentSelect[i])) {
                        mSelectDistrict = item;
                        // Same refill as for cities, making mSelectDistrictPosition an index into
                        // the district page's list.
                        FragmentDistrict.Companion.getMRvDistrictData().clear();
                        FragmentDistrict.Companion.getMRvDistrictData().addAll(mSelectCity.getChildren());
                        mSelectDistrictPosition = FragmentDistrict.Companion.getMRvDistrictData().indexOf(mSelectDistrict);
                        break;
                    }
                }
                FragmentDistrict.Companion.setMSelectDistrict(mSelectDistrict);
                FragmentDistrict.Companion.setMSelectDistrictPosition(mSelectDistrictPosition);
            }
            /**fragment 显示对应*/
            fragmentDisplay(i);
        }
        /**
         * 调用tabLayout的getTabAt(0)/select(),
         * 否在会出现选择了省份，并没有点击tablayout的地区之类的
         */
        mTabLayout.getTabAt(currentSelect.length - 1).select();
    }

    /**
     * 初始化省份的bean，避免多次初始化
     * 设置初始化数据
     */
    private void initData() {
        // The asset is read only when no bean is shared yet, so a loaded bean is reused. The lines
        // are joined without their line breaks before parsing.
        if (AddressBeanKt.getMAddressBean() == null) {
            StringBuilder builder = new StringBuilder();
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(mContext.getAssets().open("cmsAddress.json")))) {
                String line = "";
                while ((line = bufferedReader.readLine()) != null) {
                    builder.append(line);
                }
            } catch (IOException e) {
                // If reading fails, the builder may be empty; Gson returns null for an empty
                // string, so the bean stays null and the dispatch below is skipped.
                e.printStackTrace();
            }
            AddressBeanKt.setMAddressBean(new Gson().fromJson(builder.toString(), JsonRootBean.class));
        }
        /**
         * 再次验证省市数据源不为空则分发数据
         */
        if (AddressBeanKt.getMAddressBean() != null) {
            // The shared province list is filled in place and the adapter notified; a position of
            // 0 or -1 is not scrolled, since the list already starts at the top.
            FragmentProvince.Companion.getMRvProvinceData().clear();
            FragmentProvince.Companion.getMRvProvinceData().addAll(AddressBeanKt.getMAddressBean().getData());
            FragmentProvince.Companion.getMAdapter().notifyDataSetChanged();
            if (mSelectProvincePosition > 0) {

                FragmentProvince.Companion.getRvProvince().smoothScrollToPosition(mSelectProvincePosition);
            }
        }

    }

    /**
     * 重置地址数据源
     */
    public void initData(JsonRootBean mDistrictBeen) {
        /**
         * 重置address
         */
        if (mDistrictBeen != null) {
            // Replaces the data source and clears the selected objects, leaving their positions as
            // they are, then shows the province page. If tab 0 is already selected no selection
            // event fires, so fragmentDisplay is called directly; otherwise selecting tab 0
            // reaches it through tabSelectedListener. A null argument changes nothing.
            mSelectDistrict = null;
            mSelectCity = null;
            mSelectProvince = null;
            /**
             * 重置address
             */
            AddressBeanKt.setMAddressBean(mDistrictBeen);
            /**
             * 保持为初始值
             */
            if (mTabLayout.getSelectedTabPosition() == 0) {
                fragmentDisplay(0);
            } else {
                mTabLayout.getTabAt(0).select();
            }
        }
    }

    /**
     * 监听事件按钮事件
     *
     * @param view 点击
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_sure_close) {
            sure();
        }
    }

    /**
     * 回调选择地址
     * 未选全的时候回调空字符串
     */
    private void sure() {
        // Reports only a complete selection, and any missing level gives four empty strings. The
        // names are joined with "-", the same form setCurrentSelect splits. Afterwards the
        // selected objects are cleared here and in the companions, and positions here return to
        // -1; tab titles and list contents are left as they are.
        if (mSelectProvince != null && mSelectCity != null && mSelectDistrict != null) {
            if (mOnAddressPickerSureListener != null) {
                Log.e("mira", "address!= null");
                mOnAddressPickerSureListener.onSureClick(
                        mSelectProvince.getName() + "-" + mSelectCity.getName() + "-" + mSelectDistrict.getName()
                        , mSelectProvince.getId()
                        , mSelectCity.getId()
                        , mSelectDistrict.getId()
                );
            }
        } else {
            Log.e("mira", "address== null");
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
     * Set on detach so the next attach knows the shared bean was dropped and has to be reloaded.
     */
    private boolean mDetached;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Reloads the shared address bean that an earlier detach cleared; the first attach is
        // served by the initData posted in init.
        if (mDetached) {
            mDetached = false;
            mTvSureClose.post(this::initData);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mDetached = true;
        // The bean is held by AddressBeanKt, not by this view, so clearing it here clears it for
        // every reader of that holder.
        AddressBeanKt.setMAddressBean(null);
    }

    /**
     * tabLayout 监听事件
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Every tab change, whether from the user or from select() in this class, goes to
            // fragmentDisplay, which refills that page's list.
            fragmentDisplay(tab.getPosition());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };


    /**
     * fragment 显示位置
     */
    private void fragmentDisplay(int i) {
        // Refills the list for page i from the current selection and moves the pager there. For
        // pages 1 and 2 a missing parent shows a toast, but the page still opens with whatever
        // list the fragment already held. Values other than 0 to 2 do nothing.
        switch (i) {
            case 0://---省份fragment部分
                /**
                 * 重新填充省份rv数据
                 */
                FragmentProvince.Companion.getMRvProvinceData().clear();
                /**
                 * viewPager页面不在第一个fragment时切换到第一个fragment
                 */
                if (viewPager.getCurrentItem() != 0) {
                    viewPager.setCurrentItem(0);
                }
                // Throws if the address bean is null, for example after finish has cleared it, or
                // after a detach cleared it and before the re-attach reload has run.
                FragmentProvince.Companion.getMRvProvinceData().addAll(AddressBeanKt.getMAddressBean().getData());
                FragmentProvince.Companion.getMAdapter().notifyDataSetChanged();
                // scrollToPositionWithOffset puts the selected row at the top at once, and the
                // smooth scroll below is then issued as well.
                if (mSelectProvincePosition > 0) {
                    FragmentProvince.Companion.getLinearLayoutManager().scrollToPositionWithOffset(mSelectProvincePosition, 0);
                }
                // Skipped when mSelectProvincePosition is -1, as no province is selected.
                if (mSelectProvincePosition >= 0) {
                    FragmentProvince.Companion.getRvProvince().smoothScrollToPosition(mSelectProvincePosition);
                }
                break;
            case 1://---城市fragment部分
                /**
                 * 作用同省份
                 */
                /**
                 * 如果当前选中的省份不为null，则重新加载城市fragment的数据源内容,与省份点击逻辑一个意思
                 */
                if (mSelectProvince != null) {
                    FragmentCity.Companion.getMRvCityData().clear();
                    FragmentCity.Companion.getMRvCityData().addAll(mSelectProvince.getChildren());
                } else {
                    Toast.makeText(mContext, "请您先选择省份", Toast.LENGTH_SHORT).show();
                }
                viewPager.setCurrentItem(1);

                FragmentCity.Companion.getMAdapter().notifyDataSetChanged();
                // Position 0 is not scrolled because the list starts there; onProvinceSure sets 0
                // after a new province, so a fresh city list opens at the top.
                if (mSelectCityPosition > 0) {
                    FragmentCity.Companion.getLinearLayoutManager().scrollToPositionWithOffset(mSelectCityPosition, 0);
                }
                break;
            case 2://---区域fragment部分
                //---再次点击区域时候，将数据重新填入rv
                if (mSelectProvince != null && mSelectCity != null) {
                    FragmentDistrict.Companion.getMRvDistrictData().clear();
                    FragmentDistrict.Companion.getMRvDistrictData().addAll(mSelectCity.getChildren());
                } else {
                    Toast.makeText(mContext, "请您先选择省份与城市", Toast.LENGTH_SHORT).show();
                }
                viewPager.setCurrentItem(2);
                FragmentDistrict.Companion.getMAdapter().notifyDataSetChanged();
                // Same rule as for cities: a district position of 0 or -1 leaves the list at the
                // top.
                if (mSelectDistrictPosition > 0) {
                    FragmentDistrict.Companion.getRvDistrict().smoothScrollToPosition(mSelectDistrictPosition);
                }
                break;

        }
    }

    @Override
    public void onProvinceSure(String strTitle, String strDid, String strAddress) {
        /**
         * 如果有默认地址的情况下，回调
         */
        if (!TextUtils.isEmpty(strAddress)) {
            // A non-empty strAddress from the province fragment is handled as a full address to
            // restore, bypassing the normal pick flow.
            setCurrentSelect(strAddress);
            return;
        }
        //---获取省份fragment 选择的省
        mSelectProvince = FragmentProvince.Companion.getMSelectProvince();
        //---获取省份fragment 选择的省下标
        mSelectProvincePosition = FragmentProvince.Companion.getMSelectProvincePosition();
        /**
         * 清除城市rv的数据
         */
        FragmentCity.Companion.getMRvCityData().clear();
        /**
         * 重置city区
         */
        mSelectCity = null;
        // The lower levels belong to the previous province, so they are cleared; their positions
        // become 0, which fragmentDisplay treats like no selection and does not scroll.
        mSelectDistrict = null;

        mSelectCityPosition = 0;
        mSelectDistrictPosition = 0;
        //---在没有添加满3个tab时候添加该文本，防止出现添加多个
        if (mTabLayout.getTabAt(1) == null) {
            mTabLayout.addTab(mTabLayout.newTab().setText(defaultCity));
        }
        /**
         * 如果选中其他省份，则初始化第二个tab text 为默认字符串 ,
         * 以及第三个 tab setText 默认
         */
        mTabLayout.getTabAt(1).setText(defaultCity);
        /**
         * 如果存在三个，那么区域也需要处理
         */
        if (mTabLayout.getTabCount() == defaultTabCount) {
            // When all three tabs exist, the district title and list are reset as well, so a
            // district from the previous province cannot stay visible.
            mTabLayout.getTabAt(2).setText(defaultDistrict);
            /**
             * 刷新区域
             */
            FragmentDistrict.Companion.getMRvDistrictData().clear();
        }
        // The province is read from the fragment companion, so the fragment must store its pick
        // there before calling back, since its name is used here.
        mTabLayout.getTabAt(0).setText(mSelectProvince.getName());
        // Selecting tab 1 runs fragmentDisplay(1), which fills the city list from the new
        // province; setCurrentItem then repeats the page move.
        mTabLayout.getTabAt(1).select();
        viewPager.setCurrentItem(1);
    }

    @Override
    public void onCitySure(String strTitle, String strDid) {
        /**
         * 获取选中的城市
         */
        mSelectCity = FragmentCity.Companion.getMSelectCity();
        // Follows onProvinceSure one level down: takes the city from the companion, clears the
        // district, makes sure a third tab exists, and selects it so fragmentDisplay(2) fills the
        // district list from this city's children.
        mSelectCityPosition = FragmentCity.Companion.getMSelectCityPosition();
        mSelectDistrict = null;
        /**
         * 重置区域，与省份刷新一个意思
         */
        mSelectDistrictPosition = 0;
        //---在没有添加满3个tab时候添加区域tab
        if (mTabLayout.getTabCount() < defaultTabCount) {
            mTabLayout.addTab(mTabLayout.newTab().setText(defaultDistrict));
        }
        /**
         * 如果选中其他城市，则重置第三个 text
         */
        mTabLayout.getTabAt(2).setText(defaultDistrict);

        /**
         * 第二个 tab 显示选中的城市
         */
        mTabLayout.getTabAt(1).setText(mSelectCity.getName());
        mTabLayout.getTabAt(2).select();
        viewPager.setCurrentItem(2);
    }

    @Override
    public void onDistrictSure(String strTitle, String strDid) {
        /**
         * 需要选择地址区域，同步刷新
         */
        mSelectDistrict = FragmentDistrict.Companion.getMSelectDistrict();
        mSelectDistrictPosition = FragmentDistrict.Companion.getMSelectDistrictPosition();
        // performClick goes through onClick to sure, so picking a district reports the full
        // address and resets the selection without a separate confirm tap.
        mTabLayout.getTabAt(2).setText(mSelectDistrict.getName());
        /**
         * 区域点击后直接回调
         *
         */
        mTvSureClose.performClick();
    }


    /**
     * 监听确定按钮
     *
     * @param onAddressPickerSureListener 监听
     */
    public void setOnAddressPickerSure(OnAddressPickerSureListener onAddressPickerSureListener) {
        mOnAddressPickerSureListener = onAddressPickerSureListener;
    }

    /**
     * Called by sure with the joined names and the three ids, or with four empty strings when any
     * level is unpicked.
     */
    public interface OnAddressPickerSureListener {
        /**
         * 地址选择回调
         *
         * @param address 省-市-区
         */
        void onSureClick(String address, String provinceId, String cityId, String districtId);
    }

    /**
     * Drops the shared bean and every selection, then calls onDestroy on the three fragments
     * directly before releasing this view's references. The fragments stay in fragmentList and the
     * adapter. It dereferences all three fragments, so initFragment must have run first.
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


    /**
     * Only defers to the superclass; a temporary detach leaves the shared bean in place, unlike
     * onDetachedFromWindow.
     */
    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
    }
}

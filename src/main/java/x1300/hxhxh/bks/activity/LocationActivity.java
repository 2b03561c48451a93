/*
 * Lets the user pick a location from a country, state and city tree read from a bundled JSON
 * asset, then sends the chosen name to the server as the user's city. getData() parses the asset
 * and fills the list with countries. Each click then goes through the item listener, which either
 * opens one level down through getData(int) or calls updateInfo. The shared locationBeanList, the
 * source lists and the city level must stay in step, because a clicked position is used as an
 * index into the source list of the level on screen. The screen closes only when the server
 * reports success.
 */
package x1300.hxhxh.bks.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import x1300.hxhxh.bks.R;
import x1300.hxhxh.bks.bean.LocationBeanData;
import x1300.hxhxh.bks.bean.LocationData;
import x1300.hxhxh.bks.bean.ResponseBean;
import x1300.hxhxh.bks.http.OnResponseListener;
import x1300.hxhxh.bks.http.ProgressObserver;
import x1300.hxhxh.bks.utils.AppUtils;
import x1300.hxhxh.bks.view.TitleBar;

public class LocationActivity extends BaseSwipeActivity {

    @BindView(R.id.location_rlv)
    RecyclerView recyclerView;
    @BindView(R.id.title_bar)
    TitleBar titleBar;

    /**
     * Shows one name per row. It is handed the same locationBeanList every time, so that list is
     * cleared and refilled in place before each setNewData call.
     */
    private BaseQuickAdapter<LocationBeanData, BaseViewHolder> adapter;
    private List<LocationBeanData> locationBeanList = new ArrayList<>();
    /**
     * Level shown in the list: 0 before data loads, 1 countries, 2 states (a state without its own
     * entry shows its cities in its place), 3 cities. Clicks are read by this value, so it must
     * change together with the list contents.
     */
    private int city = 0;

    /**
     * Source rows for the countries on screen. A level 1 click indexes this list directly, so its
     * order matches the displayed rows.
     */
    List<LocationData.LocationBean.CountryRegionBean> CountryRegion = new ArrayList<>();
    /**
     * After a country is opened, this holds one entry per displayed row: the state for a state
     * row, and null for a city shown in a state's place. The click listener tests for that null.
     */
    List<LocationData.LocationBean.CountryRegionBean.StateBean> state = new ArrayList<>();
    /**
     * Cities of the state opened last, filled when a level 2 row is clicked.
     */
    List<LocationData.LocationBean.CountryRegionBean.StateBean.CityBean> cityList = new ArrayList<>();

    /**
     * Starts the screen from any context with no extras; all data comes from the asset.
     */
    public static void action(Context context) {
        Intent intent = new Intent(context, LocationActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void bindLayout() {
        setContentView(R.layout.activity_location);
    }

    @Override
    protected void init() {

        // The adapter must exist before getData runs, because getData calls setNewData on it.
        initRecyclerView();

        getData();
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        adapter = new BaseQuickAdapter<LocationBeanData, BaseViewHolder>(R.layout.item_location) {
            @Override
            protected void convert(BaseViewHolder helper, LocationBeanData item) {
                helper.setText(R.id.item_location_tv, item.getName());
            }
        };

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LocationBeanData bean = (LocationBeanData) adapter.getItem(position);
                // At level 3, and on a level 2 row that has no state behind it, the click saves.
                if (city == 3 || city == 2 && state.get(position) == null) {
                    updateInfo(bean.getName());
                } else {
                    // Every other click opens the next level, and getData(int) reads the position
                    // against the list of the current level.
                    getData(position);
                }
            }
        });
        recyclerView.setAdapter(adapter);
    }

    private void getData() {

        // The whole tree is read and parsed in one pass, then kept in memory for every later
        // click.
        String strJson = AppUtils.getJson("HK_LocList.json", mContext);

        LocationData result = new Gson().fromJson(strJson, LocationData.class);

        // If any level of the parsed tree is missing, the list stays empty and the level stays 0,
        // so there is nothing to click.
        if (result != null && result.getLocation() != null && result.getLocation().getCountryRegion() != null) {

            CountryRegion = result.getLocation().getCountryRegion();

            locationBeanList.clear();

            for (int i = 0; i < result.getLocation().getCountryRegion().size(); i++) {

                // Rows are added in the same order as CountryRegion, so a list position is also a
                // country index.
                LocationBeanData bean = result.getLocation().getCountryRegion().get(i).get$();

                locationBeanList.add(bean);

            }

            adapter.setNewData(locationBeanList);

            // The level is set only after the countries are in the list, so later clicks are read
            // as country clicks.
            city = 1;

        }

    }

    /**
     * Opens the row at position for the current level: a country shows its states, and a state
     * shows its cities.
     */
    private void getData(int position) {

        //city 为 1 时列表显示国家，2 时显示州，3 时显示城市，点击城市后更新用户所在城市

        switch (city) {
            case 1:

                // A country with no states has nothing to open, so the else branch saves its own
                // name at once.
                if (CountryRegion.get(position).getState() != null) {

                    state = CountryRegion.get(position).getState();

                    locationBeanList.clear();
                    // rows is built beside locationBeanList so that index i refers to the same row
                    // in both, and it replaces state after the loop. For example, take state A
                    // (has an entry) and state B (no entry, with cities x and y). The list shows
                    // A, x, y and rows holds A, null, null, so a click at 0 opens A, while a click
                    // at 1 or 2 saves.
                    List<LocationData.LocationBean.CountryRegionBean.StateBean> rows = new ArrayList<>();

                    for (int i = 0; i < state.size(); i++) {

                        LocationBeanData bean = state.get(i).get$();

                        //判断是不是到了最后一层,当bean里有数据的时候，说明位不是最后一层，继续遍历
                        if (bean != null) {

                            locationBeanList.add(bean);
                            rows.add(state.get(i));

                            // The level moves to 2 only once at least one row has been added.
                            city = 2;

                            //将对象放入列表进行渲染
                            adapter.setNewData(locationBeanList);

                        } else {
                            //该州没有自身数据时，直接显示其下的城市
                            List<LocationData.LocationBean.CountryRegionBean.StateBean.CityBean> cityBeanList =
                                    state.get(i).getCity();
                            // A state without its own entry adds its cities straight into the
                            // list, with no state row behind them, so a click on one saves.
                            for (int j = 0; j < cityBeanList.size(); j++) {
                                LocationBeanData bean1 = cityBeanList.get(j).get$();
                                // A city without its own entry is skipped in both lists, which
                                // keeps them aligned.
                                if (bean1 != null) {
                                    locationBeanList.add(bean1);
                                    rows.add(null);
                                    city = 2;
                                }
                            }
                            adapter.setNewData(locationBeanList);
                        }
                    }
                    // This must come after the loop, which still reads the full state list by i.
                    state = rows;
                } else {
                    LocationBeanData bean = CountryRegion.get(position).get$();
                    if (bean != null) {
                        updateInfo(bean.getName());
                    }
                }

                break;
            case 2:
                // Here state is the rows list built in case 1, so position maps straight to a
                // state. Null rows never reach this point, because the listener saves them
                // instead.
                cityList = state.get(position).getCity();

                locationBeanList.clear();

                for (int i = 0; i < cityList.size(); i++) {
                    LocationBeanData bean = cityList.get(i).get$();
                    if (bean != null) {
                        locationBeanList.add(bean);

                        // The level becomes 3 only if some city has an entry; otherwise it stays 2
                        // and the list is left empty.
                        city = 3;
                    }
                }

                adapter.setNewData(locationBeanList);

                break;
            // Level 3 clicks are handled by the listener, so nothing happens here.
            case 3:
                break;
        }

    }

    /**
     * Stores the name in the user_city column. On success the screen closes; otherwise the server
     * message is shown and the list stays, so the user can pick again.
     */
    private void updateInfo(String name) {
        HashMap<String, String> map = new HashMap<>();
        map.put("col_name", "user_city");
        map.put("col_value", name);
        requestFactory.update_info(map, new ProgressObserver<ResponseBean>(new OnResponseListener<ResponseBean>() {
            @Override
            public void onSuccess(ResponseBean result) {
                if (result.isSuccess()) {
                    finish();
                } else {
                    toast(result.message);
                }
            }
        }, mContext, false));
    }
}

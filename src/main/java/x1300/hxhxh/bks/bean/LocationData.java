/*
 * Gson model of the nested location JSON. Location holds a list of CountryRegion entries; each has
 * its own $ entry and a State list, and each state likewise has its own $ entry and a City list.
 * Field names match the JSON keys exactly, including capitals and $, because Gson maps keys to
 * fields by name.
 */
package x1300.hxhxh.bks.bean;

import java.util.List;

/** The asset HK_LocList.json: countries, their states and their cities. */
public class LocationData {

    private LocationBean Location;

    public LocationBean getLocation() {
        return Location;
    }

    public static class LocationBean {

        private List<CountryRegionBean> CountryRegion;

        public List<CountryRegionBean> getCountryRegion() {
            return CountryRegion;
        }

        public static class CountryRegionBean {

            /**
             * A level missing from the JSON stays null, so its getter returns null.
             */
            private LocationBeanData $;
            private List<StateBean> State;

            /**
             * The $ entry's getName gives this place's name.
             */
            public LocationBeanData get$() {
                return $;
            }

            public List<StateBean> getState() {
                return State;
            }

            public static class StateBean {

                private LocationBeanData $;
                private List<CityBean> City;

                public LocationBeanData get$() {
                    return $;
                }

                public List<CityBean> getCity() {
                    return City;
                }

                public static class CityBean {

                    private LocationBeanData $;

                    public LocationBeanData get$() {
                        return $;
                    }
                }
            }
        }
    }
}

/*
 * Gets a one-off device position and turns it into a province, city and district address for a
 * caller's LocationCallBack. getLocation picks a provider and registers a listener. The first fix
 * goes to geocode, and the listener then unregisters itself through removeLocationManager, which
 * clears the shared locationManager and mListener fields. geocode asks the app's UserInfoApi for
 * the address, and baiduGeocode asks Baidu's reverse-geocoding endpoint over OkHttp. Both switch
 * to the current activity's UI thread before calling the callback. Failures after a fix still
 * carry the coordinates; failures before a fix pass null.
 */
package com.welvilin.pai.service;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import com.welvilin.pai.App;
import com.welvilin.pai.api.Api;
import com.welvilin.pai.api.UserInfoApi;
import com.welvilin.pai.bean.AddressBean;
import com.welvilin.pai.bean.BaiduGeocodeBean;
import com.welvilin.pai.utils.LogUtil;
import com.google.gson.Gson;
import com.valvorio.netlibrary.net.rxjava.observer.XYObserver;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LocationService{

    /**
     * Goes between province, city and district in every address built here, so a caller can split
     * getAddress() on it to get the three parts back, e.g. "A" + sep + "B" + sep + "C".
     */
    public static String ADDRESS_SPLIT_STR = "   ";


    /**
     * Assigned on each getLocation call and set back to null by removeLocationManager, which needs
     * it together with mListener to unregister updates.
     */
    private LocationManager locationManager;

    /**
     * The listener that getLocation registered; removeLocationManager unregisters it only when
     * both this field and locationManager are non-null.
     */
    private LocationListener mListener;

    /**
     * Used to look up the location system service in getLocation.
     */
    private Context mContext;

    public LocationService(Context context){
        this.mContext = context;
    }

    /***************** Location 相关 *****************/
    public void getLocation(LocationCallBack locationCallBack){

        // Starts a single-shot request: the listener passes the first fix to geocode and then
        // removes itself, so the callback gets one result per request rather than one per update.
        String provider;

        // Looked up again on every call and kept in the field so that removeLocationManager,
        // called from the listener or the catch below, can reach it.
        locationManager = (LocationManager)mContext.getSystemService(Context.LOCATION_SERVICE);

        //获取所有可用的位置提供器
        List<String> providers = locationManager.getProviders(true);


        // The network provider wins whenever it is enabled because it is checked first; GPS is
        // used only when network is absent from the enabled list.
        if(providers.contains(LocationManager.NETWORK_PROVIDER)){
            //如果是Network
            provider = LocationManager.NETWORK_PROVIDER;
        }else if(providers.contains(LocationManager.GPS_PROVIDER)){
            //如果是GPS
            provider = LocationManager.GPS_PROVIDER;
        }else {
            // With no usable provider, failure is reported at once on the calling thread with
            // null, because no coordinates exist yet; no listener is registered.
            locationCallBack.onFailure(null);
            return;
        }

        /**
         * 绑定一个定位更新事件的监听器
         * String provider, 位置提供器
         * long minTime, 通知时间(毫秒) 即每隔多少毫秒定位一次
         * float minDistance, 通知距离(米) 即每隔距离多少米定位一次
         * LocationListener listener 监听器
         */
        mListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Longitude goes first to match geocode's (long_, lat) parameter order.
                geocode(location.getLongitude(), location.getLatitude(), locationCallBack);

                // Unregistering right after the first fix is what keeps the request single-shot;
                // with minTime and minDistance of 0 the provider would otherwise keep sending
                // fixes, and each would start another lookup.
                removeLocationManager();
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }
        };

        try {
            // Zero time and zero distance ask for updates as often as the provider produces them.
            // A missing location permission shows up here as a SecurityException.
            locationManager.requestLocationUpdates(provider, 0, 0, mListener);
        }catch (SecurityException e){
            // Clears the fields set above before reporting failure with null coordinates.
            removeLocationManager();
            locationCallBack.onFailure(null);
        }
    }

    /**
     * Can be called again after it has run: the fields are then null, so removeUpdates is skipped
     * and they are just set to null again. An exception from removeUpdates is printed and
     * swallowed, so the fields are cleared in every case.
     */
    public void removeLocationManager(){
        if(locationManager != null && mListener != null) {
            try {
                locationManager.removeUpdates(mListener);
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        locationManager = null;
        mListener = null;
    }


    /**
     * Looks at the GPS provider alone, while getLocation tries the network provider first, so
     * getLocation can still get a fix when this returns false.
     */
    public static boolean locationEnabled(Context context){
        LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    /**
     * Only builds the Intent; the caller has to start it.
     */
    public static Intent getLocationSettingIntent(){
        // 转到设置，开启位置服务
        return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }



     /**
      * Reverse lookup through Baidu's HTTP endpoint instead of UserInfoApi. It takes coordinates
      * as strings, latitude first, and delivers the result to the callback on the current
      * activity's UI thread.
      */
     private void baiduGeocode(String lat, String long_, LocationCallBack locationCallBack){
        String ak = "YOUR_BAIDU_AK";
        // Asks for JSON output and WGS84 coordinates, with location formatted latitude first: lat
        // "31.2" and long_ "121.5" give location=31.2,121.5.
        String url = String.format("http://api.map.baidu.com/reverse_geocoding/v3/?ak=%s&output=json&coordtype=wgs84ll&location=%s,%s", ak, lat, long_);

        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();

        // enqueue runs the call away from the calling thread, which is why both branches post to
        // the UI thread before touching the callback.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtil.getInstance().d("BAIDU_GEOCODE" ,"onFailure: "+ e.getMessage());
                App.get().getCurrentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A network failure still reports the coordinates, without an address.
                        locationCallBack.onFailure(new LocationInfo(lat, long_));
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) {
                App.get().getCurrentActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Success needs HTTP 200, a body, a parsed status of 0 and a non-null
                        // addressComponent. Any other outcome, including an exception while
                        // parsing, falls through to the failure call at the end of run().
                        if(response.code() == 200 && response.body() != null){
                            try {
                                String body = response.body().string();

                                BaiduGeocodeBean bean = new Gson().fromJson(body, BaiduGeocodeBean.class);

                                if(bean.getStatus() == 0 && bean.getResult() != null && bean.getResult().getAddressComponent() != null){
                                    // String concatenation turns a null part into the text "null",
                                    // e.g. a null district gives "P" + sep + "C" + sep + "null".
                                    String address = bean.getResult().getAddressComponent().getProvince() + ADDRESS_SPLIT_STR +
                                            bean.getResult().getAddressComponent().getCity() + ADDRESS_SPLIT_STR +
                                            bean.getResult().getAddressComponent().getDistrict();

                                    LocationInfo locationInfo = new LocationInfo(lat, long_, address);

                                    locationCallBack.onSuccess(locationInfo);
                                    // Returning here skips the failure call shared by every path
                                    // that does not succeed.
                                    return;

                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        locationCallBack.onFailure(new LocationInfo(lat, long_));


                    }
                });


            }
        });
    }

    /**
     * Sends (long_, lat) to UserInfoApi.getAddress and joins the returned province, prefecture and
     * county with ADDRESS_SPLIT_STR. Every outcome is posted to the current activity's UI thread
     * before it reaches the callback.
     */
    private void geocode(final double long_, final double lat, final LocationCallBack locationCallBack){
        Api.getService(UserInfoApi.class)
                .getAddress(long_, lat)
                .startSub(null, new XYObserver<AddressBean>() {
                    @Override
                    public void onSuccess(final AddressBean data) {

                        App.get().getCurrentActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                String address = data.getProvince() + ADDRESS_SPLIT_STR +
                                        data.getPrefecture() + ADDRESS_SPLIT_STR +
                                        data.getCounty();
                                // String.valueOf turns the doubles into text, e.g. 31.0 becomes
                                // "31.0". Latitude comes first to match LocationInfo's
                                // constructor.
                                LocationInfo locationInfo = new LocationInfo(String.valueOf(lat), String.valueOf(long_), address);
                                locationCallBack.onSuccess(locationInfo);
                            }
                        });
                    }

                    // Each of the four error hooks runs the inherited handling first and then
                    // reports failure with the coordinates only. They differ only in the kind of
                    // error that reached them.
                    @Override
                    public void onApiError(int code, String msg, String error) {
                        super.onApiError(code, msg, error);
                        App.get().getCurrentActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                locationCallBack.onFailure(new LocationInfo(String.valueOf(lat), String.valueOf(long_)));
                            }
                        });

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                        App.get().getCurrentActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                locationCallBack.onFailure(new LocationInfo(String.valueOf(lat), String.valueOf(long_)));
                            }
                        });
                    }

                    @Override
                    public void onHttpError(int code, String msg, String error) {
                        super.onHttpError(code, msg, error);
                        App.get().getCurrentActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                locationCallBack.onFailure(new LocationInfo(String.valueOf(lat), String.valueOf(long_)));
                            }
                        });
                    }

                    @Override
                    public void onOtherError(Throwable tr) {
                        super.onOtherError(tr);
                        App.get().getCurrentActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                locationCallBack.onFailure(new LocationInfo(String.valueOf(lat), String.valueOf(long_)));
                            }
                        });
                    }
                });
    }


    /**
     * onSuccess gets coordinates plus address. onFailure gets null when no fix was obtained, or
     * coordinates without an address when the lookup failed.
     */
    public interface LocationCallBack{
        void onSuccess(LocationInfo locationInfo);
        void onFailure(LocationInfo locationInfo);
    }

    /**
     * Coordinates are kept as strings. The address stays null when the two-argument constructor is
     * used, as every failure path does.
     */
    public static class LocationInfo{
        private String latitude;
        private String longitude;
        private String address;

        public LocationInfo(String latitude, String longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public LocationInfo(String latitude, String longitude, String address) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.address = address;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }
}

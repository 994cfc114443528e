/*
 * Main screen of a Hindi news app. A tab strip over a ViewPager shows one NewsListFragment per
 * category. A navigation drawer and a searchable city picker each open NCF, passing a "key" and a
 * "name" extra. The bottom navigation switches between the tabbed pager and a TvFragment placed in
 * fragContainer, or acts as a shortcut to the drawer or the city picker. The inFragmentPage flag
 * records which of the two pages is showing, and onBackPressed reads it. onCreate also sets up an
 * interstitial ad through InterstitialAdManager, subscribes to a Firebase Cloud Messaging topic,
 * asks for the notification permission, and forwards notification taps to m2a, as onNewIntent does
 * too.
 */
package com.quaravik.khabre;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;

import app.news.NewsListFragment;
import app.news.TvFragment;

import java.util.ArrayList;

import listpicker.ListPickerDialog;

import picker.PickerDialog;
import picker.ItemClickListener;

/**
 * The activity is also the drawer's item listener: onCreate registers it on the NavigationView, so
 * drawer taps arrive in onNavigationItemSelected below. The view fields are assigned in onCreate
 * and read later by the listeners and lifecycle callbacks, so they are null until onCreate has run
 * its findViewById calls.
 */
public class ma extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {


    /**
     * Bound to viewPager in onCreate, so it has one tab per adapter page; the bottom navigation
     * hides it together with the pager while the TV page is up.
     */
    TabLayout tabLayout;

    ViewPager viewPager;
    AlertDialog.Builder dialogBuilder;


    /**
     * Options menu passed to onCreateOptionsMenu, kept after R.menu.main has been inflated into
     * it.
     */
    Menu menu;

    // Ads
    InterstitialAdManager adManager;
    /**
     * Instance read from the shared InterstitialAdManager right after createAd in onCreate; it is
     * kept here so onDestroy can destroy it.
     */
    MaxInterstitialAd interstitialAd;
    final Handler mainHandler = new Handler();
    final Handler secondHandler = new Handler();
    /**
     * Container around the pager; its visibility is switched in step with tabLayout and viewPager
     * by the bottom navigation's first two items.
     */
    RelativeLayout viewPagerWrapper;
    /**
     * Assigned in onCreate; besides its own listener, onBackPressed selects its first item to
     * return from the TV page.
     */
    BottomNavigationView bottomNavigation;
    int pageIndex = 0;
    /**
     * True only while the TV fragment page is shown: page_2 sets it and page_1 clears it.
     * onBackPressed reads it to decide between returning to the tabs and leaving the activity.
     */
    boolean inFragmentPage = false;


    /**
     * Requests POST_NOTIFICATIONS only on TIRAMISU and later, where posting notifications is a
     * runtime permission, and only while it is not yet granted. On older versions the first
     * condition is false, so nothing is asked. The user's answer comes back through
     * permissionLauncher.
     */
    private void requestNotificationPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                        != PackageManager.PERMISSION_GRANTED) {

            shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS);

            // Opens the system permission dialog. This works here because the launcher was
            // registered when the activity was constructed, before it started.
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    /**
     * Builds a new list on every call, so each picker opened by showCityPicker gets its own items.
     * Each string is passed to a CityItem exactly as written. The title read back in
     * showCityPicker becomes both the "name" extra and, after its spaces are encoded, the "key"
     * extra. Editing a string here therefore changes what NCF receives.
     */
    private ArrayList<model.CityItem> getCityList() {

        ArrayList<model.CityItem> cities = new ArrayList<model.CityItem>();

                cities.add(new model.CityItem("Agar Malwa "));
                cities.add(new model.CityItem("Agra"));
                cities.add(new model.CityItem("Ahmedabad"));
                cities.add(new model.CityItem("Ajmer"));
                cities.add(new model.CityItem("Aligarh"));
                cities.add(new model.CityItem("Alirajpur"));
                cities.add(new model.CityItem("Allahabad"));
                cities.add(new model.CityItem("Almora"));
                cities.add(new model.CityItem("Alwar"));
                cities.add(new model.CityItem("Ambala"));
                cities.add(new model.CityItem("Ambedkar Nagar "));
                cities.add(new model.CityItem("Ambikapur"));
                cities.add(new model.CityItem("Amethi"));
                cities.add(new model.CityItem("Amritsar"));
                cities.add(new model.CityItem("Amroha"));
                cities.add(new model.CityItem("Anantnag"));
                cities.add(new model.CityItem("Anuppur"));
                cities.add(new model.CityItem("Araria"));
                cities.add(new model.CityItem("Ashoknagar"));
                cities.add(new model.CityItem("Auraiya"));
                cities.add(new model.CityItem("Aurangabad Bihar"));
                cities.add(new model.CityItem("Azamgarh"));
                cities.add(new model.CityItem("Badaun"));
                cities.add(new model.CityItem("Bageshwar"));
                cities.add(new model.CityItem("Baghpat"));
                cities.add(new model.CityItem("Bahraich"));
                cities.add(new model.CityItem("Balaghat"));
                cities.add(new model.CityItem("Baleshwar"));
                cities.add(new model.CityItem("Ballia"));
                cities.add(new model.CityItem("Balotra"));
                cities.add(new model.CityItem("Balrampur"));
                cities.add(new model.CityItem("Balrampur Chhattisgarh"));
                cities.add(new model.CityItem("Banda"));
                cities.add(new model.CityItem("Banga"));
                cities.add(new model.CityItem("Bangalore"));
                cities.add(new model.CityItem("Banswara"));
                cities.add(new model.CityItem("Barabanki"));
                cities.add(new model.CityItem("Baramulla"));
                cities.add(new model.CityItem("Baran"));
                cities.add(new model.CityItem("Bareilly"));
                cities.add(new model.CityItem("Barmer"));
                cities.add(new model.CityItem("Barwani"));
                cities.add(new model.CityItem("Bastar"));
                cities.add(new model.CityItem("Basti"));
                cities.add(new model.CityItem("Bathinda"));
                cities.add(new model.CityItem("Begusarai"));
                cities.add(new model.CityItem("Betul"));
                cities.add(new model.CityItem("Bhadohi"));
                cities.add(new model.CityItem("Bhagalpur"));
                cities.add(new model.CityItem("Bharatpur"));
                cities.add(new model.CityItem("Bhilwara"));
                cities.add(new model.CityItem("Bhind"));
                cities.add(new model.CityItem("Bhiwani"));
                cities.add(new model.CityItem("Bhopal"));
                cities.add(new model.CityItem("Bhubaneshwar"));
                cities.add(new model.CityItem("Bijapur Chhattisgarh"));
                cities.add(new model.CityItem("Bijnor"));
                cities.add(new model.CityItem("Bikaner"));
                cities.add(new model.CityItem("Bilaspur"));
                cities.add(new model.CityItem("Bilaspur Himanchal Pradesh"));
                cities.add(new model.CityItem("Bokaro"));
                cities.add(new model.CityItem("Bulandshahr"));
                cities.add(new model.CityItem("Bundi"));
                cities.add(new model.CityItem("Burhanpur"));
                cities.add(new model.CityItem("Buxar"));
                cities.add(new model.CityItem("Chaibasa"));
                cities.add(new model.CityItem("Chamba"));
                cities.add(new model.CityItem("Chamoli"));
                cities.add(new model.CityItem("Champawat"));
                cities.add(new model.CityItem("Chandauli"));
                cities.add(new model.CityItem("Chandigarh"));
                cities.add(new model.CityItem("Chatra"));
                cities.add(new model.CityItem("Chennai"));
                cities.add(new model.CityItem("Chhatarpur"));
                cities.add(new model.CityItem("Chhindwara"));
                cities.add(new model.CityItem("Chitrakoot"));
                cities.add(new model.CityItem("Chittorgarh"));
                cities.add(new model.CityItem("Churu"));
                cities.add(new model.CityItem("Cuttack"));
                cities.add(new model.CityItem("Dabra"));
                cities.add(new model.CityItem("Damoh"));
                cities.add(new model.CityItem("Dantewada"));
                cities.add(new model.CityItem("Darbhanga"));
                cities.add(new model.CityItem("Darjeeling"));
                cities.add(new model.CityItem("Datia"));
                cities.add(new model.CityItem("Dausa"));
                cities.add(new model.CityItem("Dehradun"));
                cities.add(new model.CityItem("Deoghar"));
                cities.add(new model.CityItem("Deoria"));
                cities.add(new model.CityItem("Dewas"));
                cities.add(new model.CityItem("Dhamtari"));
                cities.add(new model.CityItem("Dhanbad"));
                cities.add(new model.CityItem("Dhar"));
                cities.add(new model.CityItem("Dharmshala"));
                cities.add(new model.CityItem("Dholpur"));
                cities.add(new model.CityItem("Dindori"));
                cities.add(new model.CityItem("Dumka"));
                cities.add(new model.CityItem("Dungarpur"));
                cities.add(new model.CityItem("Durg"));
                cities.add(new model.CityItem("East Champaran"));
                cities.add(new model.CityItem("Etah"));
                cities.add(new model.CityItem("Etawah"));
                cities.add(new model.CityItem("Faizabad"));
                cities.add(new model.CityItem("Faridabad"));
                cities.add(new model.CityItem("Faridkot"));
                cities.add(new model.CityItem("Farrukhabad"));
                cities.add(new model.CityItem("Fatehabad"));
                cities.add(new model.CityItem("Fatehpur"));
                cities.add(new model.CityItem("Fazilka"));
                cities.add(new model.CityItem("Ferozepur"));
                cities.add(new model.CityItem("Firozabad"));
                cities.add(new model.CityItem("Gaya Bihar"));
                cities.add(new model.CityItem("Ghaziabad"));
                cities.add(new model.CityItem("Ghazipur"));
                cities.add(new model.CityItem("Giridih"));
                cities.add(new model.CityItem("Godda"));
                cities.add(new model.CityItem("Gonda"));
                cities.add(new model.CityItem("Gopalganj"));
                cities.add(new model.CityItem("Gorakhpur"));
                cities.add(new model.CityItem("Gumla"));
                cities.add(new model.CityItem("Guna"));
                cities.add(new model.CityItem("Gurdaspur"));
                cities.add(new model.CityItem("Gurgaon"));
                cities.add(new model.CityItem("Gwalior"));
                cities.add(new model.CityItem("Hamirpur Himanchal"));
                cities.add(new model.CityItem("Hamirpur UP"));
                cities.add(new model.CityItem("Hanumangarh"));
                cities.add(new model.CityItem("Hapur"));
                cities.add(new model.CityItem("Harda"));
                cities.add(new model.CityItem("Hardoi"));
                cities.add(new model.CityItem("Haridwar"));
                cities.add(new model.CityItem("Hathras"));
                cities.add(new model.CityItem("Hazaribagh"));
                cities.add(new model.CityItem("Hisar"));
                cities.add(new model.CityItem("Hoshangabad"));
                cities.add(new model.CityItem("Hoshiarpur"));
                cities.add(new model.CityItem("Hyderabad"));
                cities.add(new model.CityItem("Indore"));
                cities.add(new model.CityItem("Jabalpur"));
                cities.add(new model.CityItem("Jagdalpur"));
                cities.add(new model.CityItem("Jaipur"));
                cities.add(new model.CityItem("Jaisalmer"));
                cities.add(new model.CityItem("Jalandhar"));
                cities.add(new model.CityItem("Jalaun"));
                cities.add(new model.CityItem("Jalor"));
                cities.add(new model.CityItem("Jalpaiguri"));
                cities.add(new model.CityItem("Jammu"));
                cities.add(new model.CityItem("Jamshedpur"));
                cities.add(new model.CityItem("Jamui"));
                cities.add(new model.CityItem("Jashpur"));
                cities.add(new model.CityItem("Jaunpur"));
                cities.add(new model.CityItem("Jehanabad"));
                cities.add(new model.CityItem("Jhabua"));
                cities.add(new model.CityItem("Jhajjar"));
                cities.add(new model.CityItem("Jhalawar"));
                cities.add(new model.CityItem("Jhansi"));
                cities.add(new model.CityItem("Jhunjhunu"));
                cities.add(new model.CityItem("Jind"));
                cities.add(new model.CityItem("Jodhpur"));
                cities.add(new model.CityItem("Kaimur"));
                cities.add(new model.CityItem("Kaithal"));
                cities.add(new model.CityItem("Kangra"));
                cities.add(new model.CityItem("Kannauj"));
                cities.add(new model.CityItem("Kanpur"));
                cities.add(new model.CityItem("Karauli"));
                cities.add(new model.CityItem("Karnal"));
                cities.add(new model.CityItem("Kasganj"));
                cities.add(new model.CityItem("Kathua"));
                cities.add(new model.CityItem("Katihar"));
                cities.add(new model.CityItem("Katni"));
                cities.add(new model.CityItem("Kaushambi"));
                cities.add(new model.CityItem("Kawardha"));
                cities.add(new model.CityItem("Khadagpur"));
                cities.add(new model.CityItem("Khagaria"));
                cities.add(new model.CityItem("Khandwa"));
                cities.add(new model.CityItem("Khargone"));
                cities.add(new model.CityItem("Khunti"));
                cities.add(new model.CityItem("Kishanganj"));
                cities.add(new model.CityItem("Koderma"));
                cities.add(new model.CityItem("Kolkata"));
                cities.add(new model.CityItem("Korba"));
                cities.add(new model.CityItem("Koriya"));
                cities.add(new model.CityItem("Kota Rajasthan"));
                cities.add(new model.CityItem("Kullu"));
                cities.add(new model.CityItem("Kurukshetra"));
                cities.add(new model.CityItem("Kushinagar"));
                cities.add(new model.CityItem("Lakhimpur Kheri"));
                cities.add(new model.CityItem("Lakhisarai"));
                cities.add(new model.CityItem("Lalitpur"));
                cities.add(new model.CityItem("Latehar"));
                cities.add(new model.CityItem("Lohardaga"));
                cities.add(new model.CityItem("Lucknow"));
                cities.add(new model.CityItem("Ludhiana"));
                cities.add(new model.CityItem("Madhepura"));
                cities.add(new model.CityItem("Madhubani"));
                cities.add(new model.CityItem("Maharajganj"));
                cities.add(new model.CityItem("Mahasamund"));
                cities.add(new model.CityItem("Mahoba"));
                cities.add(new model.CityItem("Mainpuri"));
                cities.add(new model.CityItem("Malda"));
                cities.add(new model.CityItem("Mandi"));
                cities.add(new model.CityItem("Mandla"));
                cities.add(new model.CityItem("Mandsaur"));
                cities.add(new model.CityItem("Mansa"));
                cities.add(new model.CityItem("Mathura"));
                cities.add(new model.CityItem("Mau"));
                cities.add(new model.CityItem("Medinipur"));
                cities.add(new model.CityItem("Meerut"));
                cities.add(new model.CityItem("Mhow"));
                cities.add(new model.CityItem("Mirzapur"));
                cities.add(new model.CityItem("Moga"));
                cities.add(new model.CityItem("Mohali"));
                cities.add(new model.CityItem("Moradabad"));
                cities.add(new model.CityItem("Morena"));
                cities.add(new model.CityItem("Mumbai"));
                cities.add(new model.CityItem("Munger"));
                cities.add(new model.CityItem("Muzaffarnagar"));
                cities.add(new model.CityItem("Muzaffarpur"));
                cities.add(new model.CityItem("Nagaur"));
                cities.add(new model.CityItem("Nagpur"));
                cities.add(new model.CityItem("Nainital"));
                cities.add(new model.CityItem("Nalanda"));
                cities.add(new model.CityItem("Narayanpur"));
                cities.add(new model.CityItem("Narsinghpur"));
                cities.add(new model.CityItem("Nawada"));
                cities.add(new model.CityItem("Neemuch"));
                cities.add(new model.CityItem("Noida"));
                cities.add(new model.CityItem("Pakur"));
                cities.add(new model.CityItem("Palamu"));
                cities.add(new model.CityItem("Pali"));
                cities.add(new model.CityItem("Palwal"));
                cities.add(new model.CityItem("Panchkula"));
                cities.add(new model.CityItem("Panipat"));
                cities.add(new model.CityItem("Panna"));
                cities.add(new model.CityItem("Pathankot"));
                cities.add(new model.CityItem("Patiala"));
                cities.add(new model.CityItem("Patna"));
                cities.add(new model.CityItem("Pauri"));
                cities.add(new model.CityItem("Pilibhit"));
                cities.add(new model.CityItem("Pithoragarh"));
                cities.add(new model.CityItem("Poonch"));
                cities.add(new model.CityItem("Pratapgarh"));
                cities.add(new model.CityItem("Pratapgarh Rajasthan"));
                cities.add(new model.CityItem("Pune"));
                cities.add(new model.CityItem("Purnia"));
                cities.add(new model.CityItem("Rae Bareli"));
                cities.add(new model.CityItem("Raigarh"));
                cities.add(new model.CityItem("Raipur"));
                cities.add(new model.CityItem("Raisen"));
                cities.add(new model.CityItem("Rajgarh"));
                cities.add(new model.CityItem("Rajnandgaon"));
                cities.add(new model.CityItem("Rajouri"));
                cities.add(new model.CityItem("Rajsamand"));
                cities.add(new model.CityItem("Ramban"));
                cities.add(new model.CityItem("Ramgarh"));
                cities.add(new model.CityItem("Rampur"));
                cities.add(new model.CityItem("Ranchi"));
                cities.add(new model.CityItem("Ratlam"));
                cities.add(new model.CityItem("Rewa"));
                cities.add(new model.CityItem("Rewari"));
                cities.add(new model.CityItem("Rohtak"));
                cities.add(new model.CityItem("Rohtas"));
                cities.add(new model.CityItem("Rourkela"));
                cities.add(new model.CityItem("Rudraprayag"));
                cities.add(new model.CityItem("Sagar"));
                cities.add(new model.CityItem("Saharanpur"));
                cities.add(new model.CityItem("Saharsa"));
                cities.add(new model.CityItem("Sahebganj"));
                cities.add(new model.CityItem("Samastipur"));
                cities.add(new model.CityItem("Samba"));
                cities.add(new model.CityItem("Sambalpur"));
                cities.add(new model.CityItem("Sambhal"));
                cities.add(new model.CityItem("Sangrur"));
                cities.add(new model.CityItem("Sant Kabir Nagar"));
                cities.add(new model.CityItem("Saran"));
                cities.add(new model.CityItem("Satna"));
                cities.add(new model.CityItem("Sawai Madhopur"));
                cities.add(new model.CityItem("Sehore"));
                cities.add(new model.CityItem("Seoni"));
                cities.add(new model.CityItem("Shahdol"));
                cities.add(new model.CityItem("Shahjahanpur"));
                cities.add(new model.CityItem("Shajapur"));
                cities.add(new model.CityItem("Shamli"));
                cities.add(new model.CityItem("Sheikhpura"));
                cities.add(new model.CityItem("Sheohar"));
                cities.add(new model.CityItem("Sheopur"));
                cities.add(new model.CityItem("Shimla"));
                cities.add(new model.CityItem("Shivpuri"));
                cities.add(new model.CityItem("Shravasti "));
                cities.add(new model.CityItem("Siddharthnagar "));
                cities.add(new model.CityItem("Sidhi"));
                cities.add(new model.CityItem("Sikar"));
                cities.add(new model.CityItem("Simdega"));
                cities.add(new model.CityItem("Singrauli"));
                cities.add(new model.CityItem("Sirohi"));
                cities.add(new model.CityItem("Sirsa"));
                cities.add(new model.CityItem("Sitamarhi"));
                cities.add(new model.CityItem("Sitapur"));
                cities.add(new model.CityItem("Siwan"));
                cities.add(new model.CityItem("Sonbhadra "));
                cities.add(new model.CityItem("Sonipat"));
                cities.add(new model.CityItem("Sri Ganganagar"));
                cities.add(new model.CityItem("Srinagar"));
                cities.add(new model.CityItem("Sukma"));
                cities.add(new model.CityItem("Sultanpur"));
                cities.add(new model.CityItem("Supaul"));
                cities.add(new model.CityItem("Surat"));
                cities.add(new model.CityItem("Tehri Garhwal "));
                cities.add(new model.CityItem("Tikamgarh"));
                cities.add(new model.CityItem("Tonk"));
                cities.add(new model.CityItem("Udaipur"));
                cities.add(new model.CityItem("Udham Singh Nagar"));
                cities.add(new model.CityItem("Udhampur"));
                cities.add(new model.CityItem("Ujjain"));
                cities.add(new model.CityItem("Umaria"));
                cities.add(new model.CityItem("Una"));
                cities.add(new model.CityItem("Unnao"));
                cities.add(new model.CityItem("Uttarkashi"));
                cities.add(new model.CityItem("Vadodara"));
                cities.add(new model.CityItem("Vaishali"));
                cities.add(new model.CityItem("Varanasi"));
                cities.add(new model.CityItem("Vidisha"));
                cities.add(new model.CityItem("West Singhbhum"));
                cities.add(new model.CityItem("Yamuna Nagar"));



        return cities;
    }

    /**
     * Feeds the ViewPager one NewsListFragment per news category. getCount comes from pageTitles
     * and getItem switches on the same positions, so adding a tab needs both a new title and a new
     * case at the same index.
     */
    private class SectionsPagerAdapter extends FragmentPagerAdapter {

        /**
         * Tab captions in page order. Index i labels the page that getItem(i) builds, and the
         * array length sets the page count: 15 entries give positions 0 to 14.
         */
        private String[] pageTitles = {
                "होम पेज",
                "भारत",
                "विदेश",
                "आपकी सहेली",
                "मनोरंजन",
                "खेल",
                "लाइफस्टाइल",
                "गैजेट्स",
                "बिजनेस",
                "हेल्थ",
                "धर्म",
                "ऑटो",
                "अजीब-ओ-ग़रीब",
                "ज्योतिष",
                "रोजगार",
        };



        public SectionsPagerAdapter(FragmentManager fm, Context appContext) {
            // FragmentPagerAdapter tags each fragment it creates in this manager and calls getItem
            // only when no fragment exists yet for a position. The arguments set in getItem are
            // therefore fixed once a page has been made.
            super(fm);

        }

        /**
         * Makes a fresh NewsListFragment whose single argument is the category string under "key".
         * For example, position 2 yields key "international" for the third tab title. Positions
         * outside 0 to 14 reach default and return null; the pager only asks for positions below
         * getCount, which is 15.
         */
        @Override
        public Fragment getItem(int position) {
            // Every case assigns a real category before the break, and default returns before the
            // bundle is touched, so this empty value is never stored.
            String key = "";

            Fragment newsListFragment;
            Bundle bundle;

            switch (position) {

                case 0:
                    newsListFragment = new NewsListFragment();
                    bundle = new Bundle();
                    key = "Home";
                    break;
                case 1:
                    newsListFragment = new NewsListFragment();
                    bundle = new Bundle();
                    key = "India";
                    break;
                case 2:
                    newsListFragment = new NewsListFragment();
                    bundle = new Bundle();
                    key = "international";
                    break;
                case 3:
                    newsListFragment = new NewsListFragment();
                    bundle = new Bundle();
                    key = "Woman";
                    break;
                case 4:
                    newsListFragment = new NewsListFragment();
                    bundle = new Bundle();
                    key = "entertainment";
                    break;
                case 5:
                    newsListFragment = new NewsListFragment();
                    bundle = new Bundle();
                    key = "sports";
                    break;
                case 6:
                    newsListFragment = new NewsListFragment();
                    bundle = new Bundle();
                    key = "Lifestyle";
                    break;
                case 7:
                    newsListFragment = new NewsListFragment();
                    bundle = new Bundle();
                    key = "Gadgets";
                    break;
                case 8:
                    newsListFragment = new NewsListFragment();
                    bundle = new Bundle();
                    key = "Business";
                    break;
                case 9:
                    newsListFragment = new NewsListFragment();
                    bundle = new Bundle();
                    key = "Health";
                    break;
                case 10:
                    newsListFragment = new NewsListFragment();
                    bundle = new Bundle();
                    key = "Dharm";
                    break;
                case 11:
                    newsListFragment = new NewsListFragment();
                    bundle = new Bundle();
                    key = "Auto";
                    break;
                case 12:
                    newsListFragment = new NewsListFragment();
                    bundle = new Bundle();
                    key = "Ajeeb-o-Gareeb";
                    break;
                case 13:
                    newsListFragment = new NewsListFragment();
                    bundle = new Bundle();
                    key = "astrology";
                    break;
                case 14:
                    newsListFragment = new NewsListFragment();
                    bundle = new Bundle();
                    key = "jobs";
                    break;

                default:
                    return null;
            }

            // Each path reaching here has set newsListFragment, bundle and key in its case. The
            // fragment gets its category under the argument name "key".
            bundle.putString("key", key);
            newsListFragment.setArguments(bundle);
            return newsListFragment;
        }

        @Override
        public int getCount() {
            return pageTitles.length;
        }

        /**
         * Indexes pageTitles directly. TabLayout and the pager ask only for positions below
         * getCount, so the index stays inside the array.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles[position];
        }
    }


    /**
     * Maps each drawer menu id listed in the chain to an NCF launch carrying a fixed "key" string
     * and a display "name". The keys are passed on as given and are not parsed here. Any other id
     * falls to the else branch, which only closes the drawer. Every path returns true, so the
     * tapped item is shown as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();
        // These remain null only on the else path, which returns early. The shared code after the
        // chain can therefore use them without null checks.
        Intent mIntent = null;
        String name = null;
        Bundle mBundle = null;

        if (id == R.id.uttar_pradesh) {
            mIntent = new Intent(this, NCF.class);
            mBundle = new Bundle();
            mBundle.putString("key", "95459523875045379");
            name = "Uttar Pradesh";
        } else if (id == R.id.bihar) {
            mIntent = new Intent(this, NCF.class);
            mBundle = new Bundle();
            mBundle.putString("key", "95466745225019463");
            name = "Bihar";
        } else if (id == R.id.uttarachand) {
            mIntent = new Intent(this, NCF.class);
            mBundle = new Bundle();
            mBundle.putString("key", "95466745225019592");
            name = "Uttarakhand";
        } else if (id == R.id.hariana) {
            mIntent = new Intent(this, NCF.class);
            mBundle = new Bundle();
            mBundle.putString("key", "95466745225019578");
            name = "Haryana";
        } else if (id == R.id.charghand) {
            mIntent = new Intent(this, NCF.class);
            mBundle = new Bundle();
            mBundle.putString("key", "95466745225019580");
            name = "Jharkhand";
        } else if (id == R.id.madhyapradesh) {
            mIntent = new Intent(this, NCF.class);
            mBundle = new Bundle();
            mBundle.putString("key", "95466745225019582");
            name = "Madhya Pradesh";
        }else if (id == R.id.panjab) {
            mIntent = new Intent(this, NCF.class);
            mBundle = new Bundle();
            mBundle.putString("key", "95466745225019588");
            name = "Punjab";
        } else if (id == R.id.rajasthan) {
            mIntent = new Intent(this, NCF.class);
            mBundle = new Bundle();
            mBundle.putString("key", "95466745225019589");
            name = "Rajasthan";
        } else if (id == R.id.delhi) {
            mIntent = new Intent(this, NCF.class);
            mBundle = new Bundle();
            mBundle.putString("key", "1006");
            name = "Delhi";
        } else if (id == R.id.maharastra) {
            mIntent = new Intent(this, NCF.class);
            mBundle = new Bundle();
            mBundle.putString("key", "1007");
            name = "Maharastra";
        } else if (id == R.id.jammu) {
            mIntent = new Intent(this, NCF.class);
            mBundle = new Bundle();
            mBundle.putString("key", "95466745225019593");
            name = "Jammu";
        } else if (id == R.id.himachalpradesh) {
            mIntent = new Intent(this, NCF.class);
            mBundle = new Bundle();
            mBundle.putString("key", "9999");
            name = "Himachal Pradesh";
        } else if (id == R.id.gujrat) {
            mIntent = new Intent(this, NCF.class);
            mBundle = new Bundle();
            mBundle.putString("key", "1008");
            name = "Gujrat";
        } else if (id == R.id.chattisgarh) {
            mIntent = new Intent(this, NCF.class);
            mBundle = new Bundle();
            mBundle.putString("key", "9998");
            name = "Chattisgarh";
        } else if (id == R.id.westBengal) {
            mIntent = new Intent(this, NCF.class);
            mBundle = new Bundle();
            mBundle.putString("key", "1020");
            name = "West Bengal";
        } else if (id == R.id.assam) {
            mIntent = new Intent(this, NCF.class);
            mBundle = new Bundle();
            mBundle.putString("key", "1079");
            name = "Assam";
        } else if (id == R.id.odisha) {
            mIntent = new Intent(this, NCF.class);
            mBundle = new Bundle();
            mBundle.putString("key", "1019");
            name = "Odisha";
        } else if (id == R.id.telangana) {
            mIntent = new Intent(this, NCF.class);
            mBundle = new Bundle();
            mBundle.putString("key", "1089");
            name = "Telangana";
        } else if (id == R.id.andhrapradesh) {
            mIntent = new Intent(this, NCF.class);
            mBundle = new Bundle();
            mBundle.putString("key", "1077");
            name = "Andhra Pradesh";
        } else if (id == R.id.karnataka) {
            mIntent = new Intent(this, NCF.class);
            mBundle = new Bundle();
            mBundle.putString("key", "1076");
            name = "Karnataka";
        } else if (id == R.id.tamilnadu) {
            mIntent = new Intent(this, NCF.class);
            mBundle = new Bundle();
            mBundle.putString("key", "1088");
            name = "Tamil Nadu";

        }else {
            // Unknown item: only close the drawer
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            drawer.closeDrawer(GravityCompat.START);
            return true;
        }

        // Every matched branch arrives here. The display name is added after the chain, so all
        // branches share one launch path, and the drawer closes after the new screen has been
        // started.
        mBundle.putString("name", name);
        mIntent.putExtras(mBundle);
        ma.this.startActivity(mIntent);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Shows a searchable list built from getCityList(). It is reached from the bottom navigation's
     * page_4 item and from the action_notification menu entry. Picking a city starts NCF for it
     * and dismisses the dialog.
     */
    public void showCityPicker() {

        final ListPickerDialog<model.CityItem> listPickerDialog = new ListPickerDialog<>(this , "Search...", "Seach City News?", null, getCityList(), new ItemClickListener<model.CityItem>() {

            @Override
            public void onItemClick(PickerDialog pickerDialog, model.CityItem item, int selectedPosition) {

                String name = item.getTitle();
                // Every space in the title becomes %20 for the key, while "name" keeps the raw
                // title; for example "Rae Bareli" gives key "Rae%20Bareli". replaceAll treats " "
                // as a regex that matches only a space, so every other character passes unchanged.
                String key = name.replaceAll(" ", "%20");


                        // The intent is built from the application context but started through the
                        // activity. That makes it open in this activity's task without needing
                        // FLAG_ACTIVITY_NEW_TASK.
                        Intent mIntent = new Intent(getApplicationContext(), NCF.class);

                        Bundle mBundle = new Bundle();
                        mBundle.putString("key", key);
                        mBundle.putString("name", name);
                        mIntent.putExtras(mBundle);
                        ma.this.startActivity(mIntent);
                        // Dismissed after the launch, so the picker is already closed when the
                        // user comes back from NCF.
                        pickerDialog.dismiss();

            }
        });
        listPickerDialog.show();
    }


    /**
     * Builds the screen in a fixed order: layout, toolbar, pager and tabs, drawer, ad, messaging
     * topic, notification forwarding, bottom navigation, then the permission request. Each
     * findViewById depends on setContentView having run first. The drawer local is final because
     * the bottom navigation listener opens it later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_m);
        Intent mIntent = getIntent();

        // The toolbar replaces the default action bar. Its title is cleared so it shows only the
        // drawer icon and the menu items inflated in onCreateOptionsMenu.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");

        viewPager = findViewById(R.id.viewPager);
        SectionsPagerAdapter mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager(),
                getApplicationContext());
        viewPager.setAdapter(mSectionsPagerAdapter);
        // Keeps one page on each side of the current one alive, so the neighbouring category lists
        // are ready for a swipe. The views of pages farther away are destroyed and rebuilt when
        // the user returns to them.
        viewPager.setOffscreenPageLimit(1);


        tabLayout = findViewById(R.id.tabLayout);
        viewPagerWrapper = findViewById(R.id.viewPagerWrapper);
        // setupWithViewPager creates one tab per adapter page, titled by getPageTitle, and keeps
        // tab taps and swipes in sync with each other.
        tabLayout.setupWithViewPager(viewPager);


        // Navigation drawer
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The toggle puts the drawer icon on the toolbar and opens or closes the drawer when the
        // icon is tapped. syncState then matches the icon to the drawer's current state, which
        // matters when the activity is restored with the drawer open.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        final NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer taps are routed to this activity's own onNavigationItemSelected, which launches
        // NCF for the chosen region.
        navigationView.setNavigationItemSelectedListener(this);

        //prevent color change of icons in the drawer menu to grey, null is used to set the color of those icons to their original color
        navigationView.setItemIconTintList(null);

        dialogBuilder = new AlertDialog.Builder(this);

        // Interstitial ad
        adManager = InterstitialAdManager.getInstance();
        adManager.createAd(this);
        interstitialAd = adManager.getInterstitialAd();
        adManager.saveAdTimestamp(this);
        adManager.scheduleLoad(this);

        // Subscribes this app install to the "FirebaseV21" topic, so messages sent to that topic
        // are delivered to it. The call is asynchronous and its outcome is not checked here.
        FirebaseMessaging.getInstance().subscribeToTopic("FirebaseV21");

        // A notification tap opens the notified article

        String type = mIntent.getStringExtra("type");
        // A notification tap carries its payload in the "type" and "content_id" extras;
        // onNewIntent reads the same two extras when the activity is already running.
        String content_id = mIntent.getStringExtra("content_id");




        // A notification tap is recognised only by a non-null "type" extra; its value is not
        // checked. content_id is passed as "key" to m2a even when it is null. A recreated
        // activity has handled its intent already.
        if (type != null && savedInstanceState == null) {


                Intent mIntent1 = new Intent(getApplicationContext(), m2a.class);
                mIntent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Bundle mBundle = new Bundle();
                mBundle.putString("key", content_id);
                mIntent1.putExtras(mBundle);
                ma.this.startActivity(mIntent1);




        }


        // Bottom navigation
        bottomNavigation = findViewById(R.id.bottom_navigation);



        // Handles four items. page_1 shows the tabbed pager and page_2 swaps in TvFragment. page_3
        // and page_4 act as buttons: each returns to page_1 and then opens the drawer or the city
        // picker.
        bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
                switch (menuItem.getItemId()) {
                    case R.id.page_1:
                        inFragmentPage = false;
                        // Removes whatever fragment is in fragContainer, such as the TV page,
                        // before showing the pager again, so the two pages never appear at once.
                        if (getSupportFragmentManager().findFragmentById(R.id.fragContainer) != null) {
                            getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(R.id.fragContainer)).commit();
                        }

                        tabLayout.setVisibility(View.VISIBLE);
                        viewPager.setVisibility(View.VISIBLE);
                        viewPagerWrapper.setVisibility(View.VISIBLE);


                        break;
                    case R.id.page_2:

                        inFragmentPage = true;

                        tabLayout.setVisibility(View.GONE);
                        viewPager.setVisibility(View.GONE);
                        viewPagerWrapper.setVisibility(View.GONE);
                        // When a fragment is already in fragContainer, it is removed and a new
                        // TvFragment is added, in two separate commits. Each run of this branch
                        // therefore leaves one new TvFragment in fragContainer.
                        if (getSupportFragmentManager().findFragmentById(R.id.fragContainer) != null) {
                            getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(R.id.fragContainer)).commit();
                            getSupportFragmentManager().beginTransaction().add(R.id.fragContainer, new TvFragment()).commit();
                        }else {
                            getSupportFragmentManager().beginTransaction().add(R.id.fragContainer, new TvFragment()).commit();
                        }


                        break;


                    case R.id.page_3:
                        // setSelectedItemId behaves like a tap on page_1, so the page_1 branch
                        // runs first and restores the pager. The drawer then opens from the left
                        // edge.
                        bottomNavigation.setSelectedItemId(R.id.page_1);
                        drawer.openDrawer(Gravity.LEFT);



                        return false;

                    case R.id.page_4:
                        // Same return to page_1 as page_3, after which the city picker dialog
                        // opens over the pager.
                        bottomNavigation.setSelectedItemId(R.id.page_1);
                        showCityPicker();
                        return false;
                }
                // Returning true marks the tapped item as selected; page_3 and page_4 return false
                // above, so page_1, reselected there, stays selected.
                return true;

            }//onNavigationItemSelected

        });//bottomNavigation


        // Notification permission

        requestNotificationPermission();





    }//onCreate

    private static void onPermissionResult(Boolean granted) {
        granted.booleanValue();
    }

    /**
     * Registered in a field initializer, which runs while the activity is being constructed. That
     * is before it starts, as registerForActivityResult requires. The grant result is passed to
     * onPermissionResult.
     */
    private final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), ma::onPermissionResult);




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Keeps the menu so other code can reach it after inflation. Returning true makes the menu
        // visible.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }



    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The base class prepares the menu as usual, and returning true keeps it shown each time
        // it opens.
        super.onPrepareOptionsMenu(menu);


        return true;
    }


    // Handle item selection on action bar
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // action_privacy opens the privacy policy page in the app that handles ACTION_VIEW for
        // that address.
        if (item.getItemId() == R.id.action_privacy) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://policy.example/privacy/")));
        }

        // action_notification opens the same city picker as the bottom navigation's page_4 item.
        if (item.getItemId() == R.id.action_notification) {
           showCityPicker();

        }


        // The two checks above do not return, so every item, handled or not, also goes to the base
        // class, whose result is returned.
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onStart() {
        super.onStart();


    }

    @Override
    protected void onResume() {
        super.onResume();


    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Back first closes an open drawer. If the drawer is closed and the TV page is showing, it
     * selects page_1, whose branch restores the pager and clears inFragmentPage, so a second press
     * leaves the activity. Otherwise the default back behaviour runs.
     */
    @Override
    public void onBackPressed() {
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
            return;
        }
        if (inFragmentPage) {
            bottomNavigation.setSelectedItemId(R.id.page_1);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();


    }


    /**
     * Only the base handling runs here. The system calls this method only for configuration
     * changes the manifest declares as handled; for any other change the activity is recreated.
     */
    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }


    /**
     * Destroys the interstitial instance kept from onCreate before the activity goes away; it is
     * skipped when interstitialAd is null.
     */
    @Override
    public void onDestroy() {
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        super.onDestroy();
    }//onDestroy

    /**
     * Receives intents delivered to an instance that already exists and forwards notification taps
     * to m2a the same way onCreate does. There is no saved-state bundle here, so only the null
     * checks on the intent and on "type" decide whether m2a opens.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            String type = intent.getStringExtra("type");
            String content_id = intent.getStringExtra("content_id");



            if (type != null) {

                    Intent mIntent1 = new Intent(getApplicationContext(), m2a.class);
                    // The flag and the extras match the launch in onCreate, so m2a receives
                    // content_id under "key" whichever path delivered the notification.
                    mIntent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Bundle mBundle = new Bundle();
                    mBundle.putString("key", content_id);
                    mIntent1.putExtras(mBundle);
                    ma.this.startActivity(mIntent1);


            }

        }//intent
    }//onNewIntent


}//ma

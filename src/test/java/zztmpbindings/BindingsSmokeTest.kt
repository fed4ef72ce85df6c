package zztmpbindings

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.databinding.*
import com.selmeria.traxxii.R
import com.selmeria.traxxii.model.response.cars.MonitorReportModel
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsSmokeTest {
    private val ctx = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
    private val inf = LayoutInflater.from(ctx)
    private fun <T : ViewDataBinding> db(id: Int): T = DataBindingUtil.inflate(inf, id, null, false)

    @Test
    fun dataBound() {
        val md = MonitorReportModel.MonitorData(plateNo = "ABC 1", brand = "Kia", driver = "Sam", speed = 40, fuel = 12.4,
            carBattary = 88.6, tempreture = "21", eventId = 6, eventTime = "2020-01-01T10:00:00",
            notificationEventTime = "2020-01-01T10:00:00", landmark = "", location = "Here", showChangeEngine = true)
        val car: MonitorReportBinding = db(R.layout.car_details_item)
        car.setMonitorData(md); car.executePendingBindings()
        assertEquals("ABC 1", car.plateNoText.text.toString())
        assertEquals("89%", car.carBatteryText.text.toString())
        assertEquals(View.GONE, car.landmarkText.visibility)
        println("temp=" + car.temperatureText.text + " time=" + car.eventTimeText.text)
        val main = MainBinding.inflate(inf, null, false)
        assertNotNull(main.detailsIncludeSheet)
        assertEquals(R.id.show_nav_image, main.menuIcon.id); assertEquals(R.id.search_img, main.searchIcon.id)
        assertEquals(R.id.filter_car_img, main.filterIcon.id); assertEquals(R.id.landmarks_img, main.pinIcon.id)
        assertEquals(R.id.init_location, main.locationIcon.id); assertEquals(R.id.logout, main.logoutIcon.id)
        main.detailsIncludeSheet.setMonitorData(md); main.executePendingBindings()
        assertEquals("ABC 1", main.detailsIncludeSheet.plateNoText.text.toString())
        val ctl = MonitorBindingBase.inflate(inf, null, false); ctl.setMonitorData(md); ctl.executePendingBindings()
        val ev = MonitorEventItemBinding.inflate(inf, null, false); ev.setMonitorData(md); ev.executePendingBindings()
        assertEquals("Overspeed", ev.mEventTitle.text.toString())
        val st: StatisticsItemBindingBase = db(R.layout.distance_violation_item); st.statusValue = "X"; st.executePendingBindings()
        assertEquals("X", st.statusLabel.text.toString())
        val lg: LoginBindingBase = db(R.layout.fragment_login); assertNotNull(lg.userNameEdit)
        val sd = StatisticsSelectDateBindingBase.bind(inf.inflate(R.layout.fragment_statistics_select_date, null)); assertNotNull(sd.tripToolbar.date)
        val tr = TripBinding.bind(inf.inflate(R.layout.fragment_trip, null)); tr.setDate("2020/1/2"); tr.executePendingBindings()
        assertEquals("2020/1/2", tr.mDateInput.text.toString())
        val vh = VehicleItemBinding.inflate(inf, null, false); vh.executePendingBindings()
        val td = TripsDataBinding.inflate(inf, null, false); td.setTripTitle("T"); td.executePendingBindings()
        assertEquals("T", td.titleText.text.toString())
    }

    @Test
    fun viewBound() {
        NotificationBinding.bind(inf.inflate(R.layout.fragment_notification, null))
        CommandControlBinding.bind(inf.inflate(R.layout.fragment_control, null))
        ScrollLayoutBinding.bind(inf.inflate(R.layout.fragment_fleet_statistics, null))
        val m = MainContentBinding.bind(inf.inflate(R.layout.fragment_display_trip_map, null)); assertNotNull(m.carDetailsInclude.eventName)
        TabsListBinding.bind(inf.inflate(R.layout.search_fragment, null))
        DriversItemBinding.inflate(inf, null, false); VehicleSearchItemBinding.inflate(inf, null, false)
        assertNotNull(ButtonsCardBinding.inflate(inf).input)
        assertEquals(2, TabsCardBinding.inflate(inf, null, false).tabOne.tabCount)
        assertNotNull(ChipProgressBinding.inflate(inf).internetDisconnected)
        inf.inflate(R.layout.confirm_dialog, null); inf.inflate(R.layout.trip_item, null); inf.inflate(R.layout.marker_view_item, null)
        inf.inflate(R.layout.nav_header, null)
    }
}

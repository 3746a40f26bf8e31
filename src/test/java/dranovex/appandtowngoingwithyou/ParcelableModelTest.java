/*
 * Checks that two model types survive being written to an Android Parcel and read back, under
 * Robolectric. The feedback subcategory goes through the static write and read of its Parceler
 * wrapper, while the route uses its own writeToParcel and CREATOR. Each round trip writes, rewinds
 * the parcel to position zero, reads, then recycles it.
 */
package dranovex.appandtowngoingwithyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.mapbox.mapboxsdk.geometry.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.IdentityCollection;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import dranovex.appandtowngoingwithyou.model.RouteModel;
import dranovex.appandtowngoingwithyou.model.RouteShapeType;
import dranovex.appandtowngoingwithyou.model.StopModel;
import dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackSubcategoryModel;
import dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackSubcategoryModel$$Parcelable;

@RunWith(RobolectricTestRunner.class)
public class ParcelableModelTest {

    private static RealTimeFeedbackSubcategoryModel roundTrip(RealTimeFeedbackSubcategoryModel model) {
        Parcel parcel = Parcel.obtain();
        // Each pass gets its own IdentityCollection, which Parceler uses to track the objects
        // already handled within that pass.
        RealTimeFeedbackSubcategoryModel$$Parcelable.write(model, parcel, 0, new IdentityCollection());
        // Writing leaves the position after the data, so reading without this rewind would start
        // past everything written.
        parcel.setDataPosition(0);
        RealTimeFeedbackSubcategoryModel read = RealTimeFeedbackSubcategoryModel$$Parcelable.read(parcel, new IdentityCollection());
        parcel.recycle();
        return read;
    }

    @Test
    public void subcategoryTravelsThroughAParcel() {
        RealTimeFeedbackSubcategoryModel model = new RealTimeFeedbackSubcategoryModel();
        model.setId(7);
        model.setName("Dirty vehicle");
        model.setPhoto(true);
        model.setPhotoRequired(false);
        RealTimeFeedbackSubcategoryModel read = roundTrip(model);
        assertEquals(Integer.valueOf(7), read.getId());
        assertEquals("Dirty vehicle", read.getName());
        assertTrue(read.isPhoto());
        assertFalse(read.isPhotoRequired());

        // The same model with its id cleared checks that a null Integer id comes back as null.
        model.setId(null);
        assertNull(roundTrip(model).getId());
    }

    @Test
    public void routeKeepsItsIconAndStopsThroughAParcel() {
        RouteModel route = new RouteModel("VTC:12", "12", "Centre", "0055aa", "ffffff", RouteShapeType.CIRCLE, "https://icons/12.png");
        route.setStopModelList(new ArrayList<>(Arrays.asList(new StopModel("Terminus Sud", new LatLng(45.53, -73.701)))));
        Parcel parcel = Parcel.obtain();
        // The route has its own writeToParcel, so no identity collection is needed here.
        route.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        RouteModel read = RouteModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The icon URL and the nested stop list are checked because they sit beyond the route's
        // constructor-set fields.
        assertEquals("https://icons/12.png", read.getSchedulesIcon());
        assertEquals("Terminus Sud", read.getStopModelList().get(0).getName());
    }
}

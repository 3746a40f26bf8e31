package dranovex.appandtowngoingwithyou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.IdentityCollection;
import org.robolectric.RobolectricTestRunner;

import dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackSubcategoryModel;
import dranovex.appandtowngoingwithyou.model.realtimefeedback.RealTimeFeedbackSubcategoryModel$$Parcelable;

@RunWith(RobolectricTestRunner.class)
public class ParcelableModelTest {

    private static RealTimeFeedbackSubcategoryModel roundTrip(RealTimeFeedbackSubcategoryModel model) {
        Parcel parcel = Parcel.obtain();
        RealTimeFeedbackSubcategoryModel$$Parcelable.write(model, parcel, 0, new IdentityCollection());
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

        model.setId(null);
        assertNull(roundTrip(model).getId());
    }
}

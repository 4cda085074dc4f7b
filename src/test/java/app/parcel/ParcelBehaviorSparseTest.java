/*
 * Round-trips TaggedCode through a Parcel, including reading a hand-written parcel that carries a
 * field the creator does not know. It checks that ViewOffsetBehavior places a child inside its
 * parent's padding and keeps one offset helper across layouts. It also covers how
 * ObjectSparseArray grows, and what the three TransformMode values return.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.behavior.ViewOffsetBehavior;
import entries.Entry;
import parcelio.ParcelWriter;
import util.sparse.ObjectSparseArray;
import util.sparse.SlotArrays;
import util.sparse.TransformMode;

@RunWith(RobolectricTestRunner.class)
public class ParcelBehaviorSparseTest {
    @Test
    public void taggedCodeComesBackFromItsParcel() {
        final Parcel parcel = Parcel.obtain();
        new TaggedCode("倉頡", 42).writeToParcel(parcel, 0);
        // The position must go back to 0 before reading, or the creator would start past the
        // written data.
        parcel.setDataPosition(0);
        final TaggedCode read = TaggedCode.CREATOR.createFromParcel(parcel);
        assertEquals("倉頡", read.name);
        assertEquals(42, read.code);
        // Reading consumes exactly the bytes written, leaving the position at the data size.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
    }

    @Test
    public void fieldsTheCreatorDoesNotKnowAreSkipped() {
        final Parcel parcel = Parcel.obtain();
        // Writes by hand an object with a string under field id 9 and an int 7 under field id 2,
        // then closes the header begun at start. The creator skips field 9 and reads field 2 as
        // code. No field carries the name, so it stays null.
        final int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 9, "later field");
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(7);
        ParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        final TaggedCode read = TaggedCode.CREATOR.createFromParcel(parcel);
        assertNull(read.name);
        assertEquals(7, read.code);
        parcel.recycle();
    }

    @Test
    public void theBehaviourLaysTheChildOutInsideThePaddingAndKeepsItThere() {
        final CoordinatorLayout parent = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        final View child = new View(RuntimeEnvironment.getApplication());
        parent.addView(child);
        // The padding is 10 on the left and 20 on the top, and the child is measured at 50 by 40.
        // The behaviour therefore places it at left 10, top 20, and right 10 + 50 = 60.
        parent.setPadding(10, 20, 0, 0);
        parent.layout(0, 0, 300, 300);
        child.measure(View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        final ViewOffsetBehavior behavior = new ViewOffsetBehavior() {
        };
        assertTrue(behavior.onLayoutChild(parent, child, View.LAYOUT_DIRECTION_LTR));
        assertEquals(10, child.getLeft());
        assertEquals(20, child.getTop());
        assertEquals(60, child.getRight());
        final Object helper = behavior.offsetHelper;
        // A second layout reuses the helper created by the first, and that helper holds the
        // laid-out top 20 and left 10.
        behavior.onLayoutChild(parent, child, View.LAYOUT_DIRECTION_LTR);
        assertSame(helper, behavior.offsetHelper);
        assertEquals(20, behavior.offsetHelper.layoutTop);
        assertEquals(10, behavior.offsetHelper.layoutLeft);
    }

    @Test
    public void theSparseArrayGrowsToAtLeastTwiceItsLength() {
        // Worked growth: with length 2, get(5) is out of range and gives null. put(2) grows the
        // array to twice 2, which is 4. put(9) needs more than twice 4 (8), so the length becomes
        // 10, one past the index. Earlier entries keep their slots.
        final ObjectSparseArray array = new ObjectSparseArray(2);
        final Entry first = new Entry();
        final Entry far = new Entry();
        array.put(0, first);
        assertNull(array.get(5));
        array.put(2, far);
        assertEquals(4, array.size());
        array.put(9, far);
        assertEquals(10, array.size());
        assertSame(first, array.get(0));
        assertSame(far, array.get(2));
    }

    @Test
    public void transformModesReturnConsumeOrPass() {
        final SlotArrays slots = new SlotArrays(null, 2);
        // IDENTITY and PASS hand back the same SlotArrays, CONSUME gives null, and none of them
        // changes the handlers array of length 2.
        assertSame(slots, TransformMode.IDENTITY.apply(slots, null));
        assertNull(TransformMode.CONSUME.apply(slots, null));
        assertSame(slots, TransformMode.PASS.apply(slots, null));
        assertEquals(2, slots.handlers.length);
    }
}

/*
 * Reads and writes values in an Android Parcel using a tagged field layout. Each field starts with
 * an int holding its total byte length and an int holding its id, followed by the payload. Writing
 * goes p(id), then the value writers such as t or v, and the next p or a final a() fills in the
 * length. Reading calls i(id) to seek to a field, then the matching reader. b() opens a nested
 * buffer over the same parcel, bounded by the field being read.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

import app.parcel.a_2;
import text.Strings;

public class ParcelBuffer extends a_2 {
    /**
     * Grows by two spaces with each nested buffer made by b().
     */
    public final String prefix;
    public final Parcel parcel;
    public final int offset;
    /**
     * offset and end are absolute parcel positions; end is where field scanning stops, not a
     * length counted from offset.
     */
    public final int end;
    /**
     * Maps each field id to the parcel position of its length slot, which a() patches later.
     */
    public final SparseIntArray fieldPositions;
    /**
     * Read cursor: the absolute position of the next field header to examine.
     */
    public int position;
    /**
     * Id of the field being written; -1 means none, so a() does nothing.
     */
    public int currentField;
    /**
     * Id of the last field header read; -1 before the first one.
     */
    public int fieldId;

    public ParcelBuffer(Parcel parcel, int offset, int size, String prefix, n.a_2<String, Method> typedMap, n.a_2<String, Method> typedMap2, n.a_2<String, Class> readMethods) {
        super(typedMap, typedMap2, readMethods);
        this.fieldPositions = new SparseIntArray();
        this.currentField = -1;
        this.position = 0;
        this.fieldId = -1;
        this.parcel = parcel;
        this.offset = offset;
        this.end = size;
        this.position = offset;
        this.prefix = prefix;
    }

    public ParcelBuffer(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new n.a_2<String, Method>(), new n.a_2<String, Method>(), new n.a_2<String, Class>());
    }

    // Writes the length of the current field into the placeholder reserved by p(int).
    @Override
    public void a() {
        int field = this.currentField;
        if (field >= 0) {
            int start = this.fieldPositions.get(field);
            int dataPosition = this.parcel.dataPosition();
            this.parcel.setDataPosition(start);
            // The stored length counts the length slot, the id and the payload: a field starting
            // at 100 with one int payload ends at 112, so 12 is written.
            this.parcel.writeInt(dataPosition - start);
            // Restores the write position so later writes continue after the payload.
            this.parcel.setDataPosition(dataPosition);
        }
    }

    @Override
    public a_2 b() {
        // If no field has been read yet, the child keeps this buffer's end; otherwise it ends at
        // position, the end of the field i() last passed over.
        return new ParcelBuffer(this.parcel, this.parcel.dataPosition(), this.position == this.offset ? this.end : this.position, Strings.concat(new StringBuilder(), this.prefix, "  "), a, b, c);
    }

    @Override
    public boolean f() {
        // Any nonzero int reads as true; q writes 1 or 0.
        return this.parcel.readInt() != 0;
    }

    @Override
    public byte[] g() {
        int length = this.parcel.readInt();
        // A negative length marks the null array that r writes as -1.
        if (length < 0) {
            return null;
        }
        byte[] bytes = new byte[length];
        // Parcel.readByteArray requires the array size to match the length it stored, so the array
        // is sized from the leading int.
        this.parcel.readByteArray(bytes);
        return bytes;
    }

    @Override
    public CharSequence h() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }

    // Skips forward field by field until the requested id is reached or passed.
    @Override
    public boolean i(int id) {
        while (this.position < this.end) {
            int current = this.fieldId;
            if (current == id) {
                return true;
            }
            // Fields are expected in ascending order of the decimal text of their ids; once the
            // current id's text sorts after the requested one, the field is treated as absent.
            if (String.valueOf(current).compareTo(String.valueOf(id)) > 0) {
                return false;
            }
            this.parcel.setDataPosition(this.position);
            int size = this.parcel.readInt();
            this.fieldId = this.parcel.readInt();
            // Advances position past the whole field and leaves the parcel at the payload: a
            // header at 100 with length 12 and id 3 sets position to 112 and the parcel to 108, so
            // the next pass returns true and j() reads there.
            this.position += size;
        }
        // The last field can still match after position reaches end.
        return this.fieldId == id;
    }

    @Override
    public int j() {
        return this.parcel.readInt();
    }

    @Override
    public <T extends Parcelable> T l() {
        // This class's loader is used to instantiate the class of the stored Parcelable.
        return this.parcel.readParcelable(ParcelBuffer.class.getClassLoader());
    }

    @Override
    public String n() {
        return this.parcel.readString();
    }

    // Starts a field: reserves room for its length, then writes its id.
    @Override
    public void p(int id) {
        // Closes the previous field first, so its length is patched before the new header is
        // written.
        a();
        this.currentField = id;
        this.fieldPositions.put(id, this.parcel.dataPosition());
        // The zero is a slot that a() overwrites with the real length.
        this.parcel.writeInt(0);
        this.parcel.writeInt(id);
    }

    @Override
    public void q(boolean value) {
        this.parcel.writeInt(value ? 1 : 0);
    }

    @Override
    public void r(byte[] bytes) {
        if (bytes != null) {
            // This extra length goes ahead of the one Parcel.writeByteArray writes itself, and g()
            // reads it first.
            this.parcel.writeInt(bytes.length);
            this.parcel.writeByteArray(bytes);
            return;
        }
        this.parcel.writeInt(-1);
    }

    @Override
    public void s(CharSequence charSequence) {
        // The same TextUtils format is read back by h(), including the spans of styled text.
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }

    @Override
    public void t(int value) {
        this.parcel.writeInt(value);
    }

    @Override
    public void u(Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }

    @Override
    public void v(String value) {
        this.parcel.writeString(value);
    }
}

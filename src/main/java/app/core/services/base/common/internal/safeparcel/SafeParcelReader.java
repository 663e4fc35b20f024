/*
 * Reads objects in the SafeParcel layout from an Android Parcel. Each field starts with an int
 * header: the low 16 bits are the field id, and the high 16 bits are the size in bytes, or 0xFFFF
 * when the real size follows as a separate int. validateObjectHeader must come first, because it
 * returns the end position that finishObjectHeader later checks the read position against. Each
 * field reader takes the header, consumes its size, reads the value and leaves the parcel
 * positioned at the field's end, so the next header is always read from the right place.
 */
package app.core.services.base.common.internal.safeparcel;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/** The SafeParcel reading rules the app.parcel creators call. */
public class SafeParcelReader {

    /** Field id of the header that opens every SafeParcel object. */
    private static final int OBJECT_HEADER = 0x4F45;

    /**
     * A header must be read before any field reader, which needs it to find the field size.
     */
    public static int readHeader(Parcel parcel) {
        return parcel.readInt();
    }

    /**
     * Example: header 0x00080003 gives field id 3.
     */
    public static int getFieldId(int header) {
        return header & 0xFFFF;
    }

    private static int readSize(Parcel parcel, int header) {
        // Sizes up to 0xFFFE fit in the top half of the header. A top half of 0xFFFF means the
        // size is the next int, so header 0xFFFF0002 reads one more int, while 0x00080003 gives
        // size 8 without reading anything.
        int size = (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
        // An extended size read as an int can be negative; it is rejected so positions never move
        // backwards.
        if (size < 0) {
            throw new BadParcelableException("Field " + getFieldId(header) + " has negative size " + size);
        }
        return size;
    }

    /**
     * Fixed-width fields declare exactly 4 bytes. Any other size throws here rather than being
     * misread and shifting every later field.
     */
    private static void checkSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size != expected) {
            throw new BadParcelableException("Field " + getFieldId(header) + " has size " + size
                    + ", expected " + expected);
        }
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = readHeader(parcel);
        int size = readSize(parcel, header);
        // Taken after readSize, so the end excludes both the header and any extended size int.
        int start = parcel.dataPosition();
        if (getFieldId(header) != OBJECT_HEADER) {
            throw new BadParcelableException("Expected object header, got field id 0x"
                    + Integer.toHexString(getFieldId(header)));
        }
        int end = start + size;
        // Example: size 40 starting at 100 ends at 140, which must not exceed dataSize.
        if (end > parcel.dataSize()) {
            throw new BadParcelableException("Object size " + size + " at " + start
                    + " overruns parcel of size " + parcel.dataSize());
        }
        return end;
    }

    public static void finishObjectHeader(Parcel parcel, int end) {
        // Requires an exact landing: stopping short of the end or past it throws.
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Object ends at " + end + " but reading stopped at "
                    + parcel.dataPosition());
        }
    }

    /**
     * Moves past the declared size without reading, so a field id the caller does not handle is
     * passed over.
     */
    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        checkSize(parcel, header, 4);
        // Any nonzero int reads as true.
        return parcel.readInt() != 0;
    }

    public static String readString(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        // A zero size marks a null field and nothing further is read; the same rule holds in
        // readParcelable, readTypedList and readParcel.
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        String value = parcel.readString();
        endField(parcel, header, start, size);
        return value;
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        T value = creator.createFromParcel(parcel);
        endField(parcel, header, start, size);
        return value;
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        ArrayList<T> value = parcel.createTypedArrayList(creator);
        endField(parcel, header, start, size);
        return value;
    }

    public static Parcel readParcel(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        Parcel value = Parcel.obtain();
        // Copies the field's raw bytes into a newly obtained Parcel, which the caller then holds;
        // the source position is set explicitly past the copied bytes on the next line.
        value.appendFrom(parcel, start, size);
        parcel.setDataPosition(start + size);
        return value;
    }

    /**
     * Reading more than the declared size throws, while reading less is allowed and the rest is
     * skipped. For example, a size-12 field starting at 200 always leaves the position at 212.
     */
    private static void endField(Parcel parcel, int header, int start, int size) {
        if (parcel.dataPosition() > start + size) {
            throw new BadParcelableException("Field " + getFieldId(header) + " of size " + size
                    + " was overread by " + (parcel.dataPosition() - start - size) + " bytes");
        }
        parcel.setDataPosition(start + size);
    }
}

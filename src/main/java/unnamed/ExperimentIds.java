/*
 * Value holding a clear and an encrypted byte array, with equality, hashing and printing based on
 * array contents rather than array identity. Arrays.equals, Arrays.hashCode and Arrays.toString
 * all accept null arrays, so null fields do not throw in these methods.
 */
package unnamed;

import java.util.Arrays;

public final class ExperimentIds extends ExperimentIdsBase {
    public final byte[] clearBlob;
    public final byte[] encryptedBlob;

    public ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
        this.clearBlob = clearBlob;
        this.encryptedBlob = encryptedBlob;
    }

    @Override
    public final boolean equals(Object object) {
        boolean z = true;
        if (object == this) {
            return true;
        }
        if (object instanceof ExperimentIdsBase) {
            ExperimentIdsBase other = (ExperimentIdsBase) object;
            if (!Arrays.equals(this.clearBlob, other instanceof ExperimentIds ? ((ExperimentIds) other).clearBlob : ((ExperimentIds) other).clearBlob)) {
                z = false;
            } else if (!Arrays.equals(this.encryptedBlob, other instanceof ExperimentIds ? ((ExperimentIds) other).encryptedBlob : ((ExperimentIds) other).encryptedBlob)) {
                z = false;
            }
            return z;
        }
        z = false;
        return z;
    }

    @Override
    public final int hashCode() {
        // Hashes the clear blob, XORs it with 1000003 and multiplies by 1000003, then XORs in the
        // encrypted blob's hash. Equal contents therefore give equal hashes.
        return (((Arrays.hashCode(this.clearBlob) ^ 1000003) * 1000003) ^ Arrays.hashCode(this.encryptedBlob));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ExperimentIds{clearBlob=");
        sb.append(Arrays.toString(this.clearBlob));
        sb.append(", encryptedBlob=");
        sb.append(Arrays.toString(this.encryptedBlob));
        sb.append("}");
        return sb.toString();
    }
}

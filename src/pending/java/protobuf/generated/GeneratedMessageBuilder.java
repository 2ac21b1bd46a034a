/*
 * Builder type whose only constructor passes the given default instance unchanged to its
 * superclass.
 */
package protobuf.generated;

import com.google.protobuf.B0_2;
import com.google.protobuf.L_2;
import com.google.protobuf.Q_2;

public final class GeneratedMessageBuilder extends L_2 implements B0_2 {
    public GeneratedMessageBuilder(Q_2 defaultInstance) {
        super(defaultInstance);
    }
}

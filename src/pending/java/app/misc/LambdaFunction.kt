/*
 * Packs many small no-argument callbacks into one Function0: invoke switches on id and casts
 * receiver to whatever type that branch needs. The pairing of id and receiver type is set by
 * whoever constructs the object, and a mismatch fails with ClassCastException when invoke runs.
 * Each branch either performs an action and returns Unit, builds and returns an object, or
 * computes a Boolean. Any id other than 0 through 21 falls into the final transition check.
 */
package app.misc

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import app.address.AddressAction
import app.address.DeliveryAddressUiState
import app.notification.NotificationAction
import app.panel.PanelModel
import app.screen.ScreenModel
import app.state.StateHolder
import app.state.model.TargetState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.dralavel.account.presentation.viewmodel.NotificationViewModel
import com.dralavel.com.activity.MainActivity
import com.dralavel.com.activity.SplashActivity
import com.dralavel.main.deliveryaddress.presentation.viewmodel.DeliveryAddressMapViewModel
import com.dralavel.order.presentation.viewmodel.OrderDetailViewModel
import java.io.File
import java.math.BigInteger
import java.security.cert.X509Certificate
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class LambdaFunction(
    val receiver: Any?,
    val id: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (id) {
            0 -> {
                val descriptor = receiver as fh.i_2
                return hh.e0_2.f(descriptor, descriptor.k)
            }
            1 -> {
                val owner = receiver as g4.i_2
                val helper: SQLiteOpenHelper
                val name = owner.d
                // The database file goes under noBackupFilesDir only when a name is set and
                // owner.r is true. Otherwise the name is passed through unchanged, even when it is
                // null.
                if (name != null && owner.r) {
                    val noBackupFilesDir = owner.a.noBackupFilesDir
                    val absolutePath = File(noBackupFilesDir, name).absolutePath
                    helper = g4.h_2(owner.a, absolutePath, g4.c_2(), owner.g, owner.x)
                } else {
                    helper = g4.h_2(owner.a, name, g4.c_2(), owner.g, owner.x)
                }
                // Write-ahead logging is set from owner.H on the new helper before the helper is
                // returned.
                helper.setWriteAheadLoggingEnabled(owner.H)
                return helper
            }
            2 -> {
                val isTargetState = ((receiver as ScreenModel).stateHolder as StateHolder).state is TargetState
                return Unit
            }
            3 -> {
                val span = receiver as i1.b_2
                var shader: Any? = null
                // Returns null without building a shader unless the size value differs from this
                // constant and w0.e_2.e returns false for it.
                if ((span.c.value as w0.e_2).a != 9205357640488583168L) {
                    val sizeState = span.c
                    if (!w0.e_2.e((sizeState.value as w0.e_2).a)) {
                        val size = (sizeState.value as w0.e_2).a
                        shader = span.a.b(size)
                    }
                }
                return shader
            }
            4 -> {
                return i7.b_2(receiver as i7.c_2, 0)
            }
            5 -> {
                (receiver as MainActivity).moveTaskToBack(true)
                return Unit
            }
            6 -> {
                val activity: Context = receiver as SplashActivity
                val component: Y2.j_2
                // Creates the shared a8.b_2.a_3 at most once under the class lock. It uses the
                // application context and falls back to the activity when that context is null.
                synchronized(a8.b_2::class.java) {
                    if (a8.b_2.a_3 == null) {
                        val applicationContext = activity.applicationContext
                        val context = applicationContext ?: activity
                        a8.b_2.a_3 = Y2.j_2(S2.h_2(context, false))
                    }
                    component = a8.b_2.a_3
                }
                return (component.d as b8.c_2).zza() as a8.e_2
            }
            7 -> {
                (receiver as OrderDetailViewModel).refresh()
                return Unit
            }
            8 -> {
                (receiver as NotificationViewModel).onAction(NotificationAction.LoadNotifications)
                return Unit
            }
            9 -> {
                val holder = receiver as n0.b_2
                val saver = holder.a
                val value = holder.r
                // A holder whose r is still null throws here instead of being passed to saver.k.
                if (value == null) {
                    throw IllegalArgumentException("Value should be initialized")
                }
                return saver.k(holder, value)
            }
            10 -> {
                do {
                    val observer = receiver as o0.r_2
                    // Holding the lock on observer.f with flag c set makes a nested call on the
                    // same thread skip the pass. The finally block resets c so that an exception
                    // does not leave it set.
                    synchronized(observer.f) {
                        if (!observer.c) {
                            observer.c = true
                            try {
                                val scopeMaps = observer.f
                                val count = scopeMaps.g
                                // When g is zero the do-while is skipped; running it would read
                                // content[0].
                                if (count > 0) {
                                    val content = scopeMaps.a
                                    var mapIndex = 0
                                    do {
                                        // Invokes the map's callback for every element of its set, then clears the set.
                                        val scopeMap = content[mapIndex] as o0.q_2
                                        val changedSet = scopeMap.g
                                        val elements = changedSet.b
                                        val metadata = changedSet.a
                                        // Metadata holds one Long per group of eight byte-sized
                                        // slots, and a slot's element sits at index group * 8 +
                                        // slot. Only groups 0 to size - 2 are walked, so a
                                        // metadata array of size 1 gives lastGroup -1 and no group
                                        // is visited.
                                        val lastGroup = metadata.size - 2
                                        if (lastGroup >= 0) {
                                            var group = 0
                                            while (true) {
                                                var slots = metadata[group]
                                                // A group for which this masked test equals the
                                                // constant is skipped without reading any of its
                                                // slots.
                                                if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                                    // This gives 8 for every group before lastGroup and
                                                    // 7 for lastGroup. For example, with metadata size
                                                    // 3, lastGroup is 1, so group 0 covers elements 0 to
                                                    // 7 and group 1 covers elements 8 to 14.
                                                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                    for (slot in 0 until slotCount) {
                                                        // Only a slot whose low byte is below 128 passes its
                                                        // element to scopeMap.a. The word is then shifted to
                                                        // bring the next slot into the low byte.
                                                        if ((slots and 0xffL) < 128L) {
                                                            scopeMap.a.invoke(elements[(group shl 3) + slot])
                                                        }
                                                        slots = slots shr 8
                                                    }
                                                    // A count below 8 only occurs on lastGroup, so the
                                                    // walk ends there.
                                                    if (slotCount != 8) {
                                                        break
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break
                                                }
                                                group++
                                            }
                                        }
                                        changedSet.e()
                                    } while (++mapIndex < count)
                                }
                            } finally {
                                observer.c = false
                            }
                        }
                    }
                } while (o0.r_2.a(observer))
                return Unit
            }
            11 -> {
                val version = receiver as o4.k_2
                // With non-negative values, a lands above bit 64, d in bits 32 to 63 and g in the
                // low 32 bits. For example, a=1, d=2, g=3 gives 2^64 + 2*2^32 + 3 =
                // 18446744082299486211.
                return BigInteger.valueOf(version.a.toLong()).shiftLeft(32)
                    .or(BigInteger.valueOf(version.d.toLong())).shiftLeft(32)
                    .or(BigInteger.valueOf(version.g.toLong()))
            }
            12 -> {
                val popup = receiver as p1.t
                val coordinates = p1.t.i(popup)
                // True only when p1.t.i returns non-null coordinates whose j() is true and the
                // popup content size is also non-null.
                return (if (coordinates != null && coordinates.j()) coordinates else null) != null &&
                        popup.getPopupContentSize_bOM6tXw() != null
            }
            13 -> {
                val density = (receiver as q1.u_2).e
                return q1.v_2(density)
            }
            14 -> {
                // Throws NullPointerException when e is null, and ClassCastException when any
                // element of a() is not an X509Certificate.
                val handshake = (receiver as qh.l).e!!
                return (handshake.a() as Iterable<*>).map { it as X509Certificate }
            }
            15 -> {
                val isTargetState = ((receiver as PanelModel).stateHolder as StateHolder).state is TargetState
                return Unit
            }
            16 -> {
                val node = receiver as u0.b_2
                // Creates node.R on first use. The graphics context is attached only while
                // scoped.b is null, and scoped.c() runs before b is assigned.
                var scoped = node.R
                if (scoped == null) {
                    scoped = u0.i_2()
                    node.R = scoped
                }
                if (scoped.b == null) {
                    val graphicsContext = (P0.o_2.g(node) as Q0.y_2).graphicsContext
                    scoped.c()
                    scoped.b = graphicsContext
                }
                return scoped
            }
            17 -> {
                (receiver as v0.z_2).N0()
                return Unit
            }
            18 -> {
                return v8.l0_2(receiver as LatLng)
            }
            19 -> {
                val cameraState = v8.j_2()
                val location = (receiver as DeliveryAddressUiState).location
                // A null location falls back to LatLng(0.0, 0.0), keeping the state's zoom.
                val position = CameraPosition.fromLatLngZoom(location ?: LatLng(0.0, 0.0),
                    (receiver as DeliveryAddressUiState).zoom)
                // Under the cameraState.d lock, the position is stored in c.value when b() returns
                // no map yet, or applied to the existing map through moveCamera.
                synchronized(cameraState.d) {
                    val map = cameraState.b()
                    if (map == null) {
                        cameraState.c.value = position
                    } else {
                        map.moveCamera(CameraUpdateFactory.newCameraPosition(position))
                    }
                }
                return cameraState
            }
            20 -> {
                (receiver as DeliveryAddressMapViewModel).onAction(AddressAction)
                return Unit
            }
            21 -> {
                return (receiver as Array<*>).iterator()
            }
            else -> {
                val transition = receiver as A.F0_2
                val current = transition.b()
                val postExit = z.r_2.PostExit
                // True only when both b() and d.value equal PostExit.
                return current == postExit && transition.d.value == postExit
            }
        }
    }
}

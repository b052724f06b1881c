/*
 * Runs one deferred action chosen by taskType, casting context to the type that case needs; 13 or
 * any other unlisted value falls to the else branch. Cases 0 to 3 wrap their casts in try/catch
 * and print failures, while the other cases let a wrong context type throw out of run. Cases 1 to
 * 3 dismiss a progress dialog on a payment, profile or withdraw screen, and case 4 starts a
 * confetti stream on a withdraw dialog. Cases 5 to 12 and the else branch carry out connection
 * steps named by their log and event strings: connect timeout, reconnect, ping, ping timeout,
 * upgrade, close and drain.
 */
package com.utility.bill.pay.Activity

import com.utility.bill.pay.Dialogs.WithdrawDialogFragment
import com.utility.bill.pay.R
import java.util.logging.Logger
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.emitters.StreamEmitter
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

class RunnableTask(@JvmField val context: Any?, @JvmField val taskType: Int) :
    Runnable {
    override fun run() {
        when (taskType) {
            0 -> try {
                context as PaymentDetailsActivity
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Dismisses only a dialog that exists and is showing; a null context fails the !! and
            // ends in the catch.
            1 -> try {
                if ((context as PaymentScreen?)!!.progressDialog != null
                    && context.progressDialog!!.isShowing
                ) context.progressDialog!!.dismiss()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            2 -> try {
                if ((context as ProfileActivity?)!!.progressDialog != null
                    && context.progressDialog!!.isShowing
                ) context.progressDialog!!.dismiss()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            3 -> try {
                if ((context as WithdrawMoneyActivity?)!!.progressDialog != null
                    && context.progressDialog!!.isShowing
                ) context.progressDialog!!.dismiss()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }

            4 -> {
                // There is no try here, so a wrong context type or a null cardContainer throws out
                // of run.
                val dialog = context as WithdrawDialogFragment
                val konfettiView: KonfettiView = dialog.cardContainer!!
                konfettiView.reset()
                // reset clears any earlier stream. Directions 0 to 359 cover every side. The x
                // range runs from 50 left of the view to 50 past its width, so a 1000-wide view
                // emits from -50 to 1050 at y -50, at 150 particles per second with no end.
                konfettiView.build()
                    .addColors(
                        dialog.resources.getColor(R.color.color_1),
                        dialog.resources.getColor(R.color.color_2),
                        dialog.resources.getColor(R.color.color_3),
                        dialog.resources.getColor(R.color.color_4)
                    )
                    // Direction spread and speed range
                    .setDirection(0.0, 359.0)
                    .setSpeed(1.0f, 5.0f)
                    .setFadeOutEnabled(true)
                    .setTimeToLive(1500L)
                    .addShapes(Shape.Square, Shape.Circle)
                    .addSizes(Size(10, 5.0f))
                    // Emit from a strip just above the view, slightly wider than it
                    .setPosition(-50.0f, konfettiView.width + 50.0f, -50.0f, -50.0f)
                    .streamFor(150, StreamEmitter.INDEFINITE)
            }

            5 -> {
                val logger: Logger = io.socket.client.n.u
                val task = context as io.socket.client.d
                // The same task.a_2 value goes into this log line and into the connect_timeout
                // event, which is sent after the error event on the socket.
                logger.fine(String.format("connect attempt timed out after %d", task.a_2))
                task.b.a()
                val socket = task.c
                io.socket.thread.a.a(io.socket.engineio.client.f(socket, 1))
                socket.i("error", dev.shreyaspatil.easyupipayment.exception.a())
                task.d.p("connect_timeout", task.a_2)
            }

            6 -> {
                val task = context as io.socket.client.g
                // manager.e is checked again after reconnect_attempt and reconnecting are emitted
                // with the attempt count, so the follow-up step is scheduled only if the flag is
                // still clear.
                if (!task.a_2.e) {
                    io.socket.client.n.u.fine("attempting reconnect")
                    val manager = task.a_2
                    val attempts = manager.i.d
                    manager.p("reconnect_attempt", attempts)
                    manager.p("reconnecting", attempts)
                    if (!manager.e) {
                        val callback = com.payu.ui.model.adapters.r(this, 8)
                        io.socket.thread.a.a(io.socket.client.h(0, manager, callback))
                    }
                }
            }

            7 -> {
                val socket = (context as io.socket.engineio.client.e).b
                // "ping timeout" is passed to s only while the socket state is not CLOSED.
                if (socket.B != io.socket.engineio.client.m.CLOSED) {
                    socket.s("ping timeout", null)
                }
            }

            8 -> {
                val logger: Logger = io.socket.engineio.client.n.E
                val task = context as io.socket.engineio.client.e
                // The log and the call to n.o use the same socket.k value.
                logger.fine(
                    String.format(
                        "writing ping packet - expecting pong within %sms",
                        task.b.k
                    )
                )
                val socket = task.b
                io.socket.thread.a.a(io.socket.engineio.client.f(socket, 0))
                io.socket.engineio.client.n.o(socket, socket.k)
            }

            9 -> (context as io.socket.engineio.client.f).b.i("ping")

            10 -> {
                val task = context as io.socket.engineio.client.g
                val probe = task.b as io.socket.engineio.client.j
                // Acts only while probe.a_2[0] is false and the socket is not CLOSED. probe.c[0]
                // is used for the packet and the upgrade event before it is set to null, so this
                // order must be kept.
                if (!probe.a_2[0] && io.socket.engineio.client.m.CLOSED != probe.d.B) {
                    io.socket.engineio.client.n.E.fine("changing transport and sending upgrade packet")
                    probe.e[0].run()
                    io.socket.engineio.client.n.p(probe.d, probe.c[0])
                    val packet = io.socket.engineio.parser.a("upgrade", null)
                    val transport = probe.c[0]
                    io.socket.thread.a.a(
                        androidx.appcompat.widget.j(13, transport, arrayOf(packet))
                    )
                    probe.d.i("upgrade", probe.c[0])
                    probe.c[0] = null
                    val socket = probe.d
                    socket.f = false
                    socket.r()
                }
            }

            11 -> ((context as com.payu.socketverification.socket.h).b_2 as Runnable).run()

            12 -> {
                val transport =
                    (context as com.bumptech.glide.provider.d).b_2 as io.socket.engineio.client.transports.g
                // The state is set to CLOSED before close is emitted.
                transport.q_2 = io.socket.engineio.client.q.CLOSED
                transport.i("close")
            }

            else -> {
                // Sets c_2 to true and then emits drain.
                val transport =
                    (context as androidx.appcompat.widget.j).b_2 as io.socket.engineio.client.transports.g
                transport.c_2 = true
                transport.i("drain")
            }
        }
    }
}

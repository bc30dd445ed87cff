/*
 * Holds top-level Compose functions, a sign-in credential request, two text-gesture handlers and
 * modifier-node tree walks, all compiled into one FloatChecks JVM facade class that other files
 * can also add to. The composables share one pattern: fold the caller's changed bits into dirty,
 * skip or emit, and register a restart block that reruns them with the same arguments. Sign-in
 * begins in requestCredentialWithNonce, which makes a nonce and calls fetchGoogleCredential once
 * or twice; that function hashes the nonce, waits for the provider's callback and turns the result
 * into a qd or a gt. The ancestor walks climb layout nodes through u() and the subtree walks work
 * through a branches list. Both test entries for bit 0x40000. RoomDecisionSection builds its cards
 * by calling SituationCard.
 */
@file:JvmName("FloatChecks")
@file:JvmMultifileClass

package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.view.View
import android.view.Window
import android.view.inputmethod.HandwritingGesture
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.caldevik.app.R
import com.caldevik.app.features.widgets.IndoorWidgetRefreshWorker
import java.io.InputStream
import java.io.Serializable
import java.net.ProtocolException
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Draws one selection handle from three values kept in composer slots: a drag observer, an offset
 * provider and a pointer handler wrapping the observer. It also reads the handle's offset and line
 * height from state and hands everything to g01.p. The slots are read in the same order on every
 * run, because rememberedValue is positional, so these calls must not be reordered or made
 * conditional.
 */
fun PointerArea(
    isStartHandle: Boolean,
    direction: sh4,
    state: gj5,
    composer: Composer,
    changed: Int,
) {
    composer.startRestartGroup(-1344558920)
    // Each parameter owns three bits of changed, starting at bit 1. When the caller left a slot at
    // 0, the composer is asked and 4 (different) or 2 (same) is stored; mask 6 tests
    // isStartHandle's slot, bits 1-3.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(isStartHandle)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(direction.ordinal)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(state)) 256 else 128)
    }
    // 0x93 reads bit 0 (forced) and the low bit of each of the three slots. 146 = 2 + 16 + 128 is
    // the value when all three report same, and only that value with bit 0 clear skips the body.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        val startFlag = dirty and 0xe
        val empty = ComposerEmptyMarker.EMPTY
        var observerSlot = composer.rememberedValue()
        // The drag observer is rebuilt when isStartHandle's field holds 4, when composer.changed(state)
        // is true, or when the slot is still empty. Otherwise the stored lu4 is reused.
        if (((startFlag == 4) or composer.changed(state)) || observerSlot === empty) {
            observerSlot = lu4(state, isStartHandle)
            composer.updateRememberedValue(observerSlot)
        }
        val dragObserver = observerSlot as gi5
        var offsetSlot = composer.rememberedValue()
        // The offset provider follows the same rule as the observer, but it tests state with
        // changedInstance rather than changed, so an equal but different state object also
        // rebuilds it.
        if ((composer.changedInstance(state) or (startFlag == 4)) || offsetSlot === empty) {
            offsetSlot = hj5(state, isStartHandle)
            composer.updateRememberedValue(offsetSlot)
        }
        val offsetProvider = offsetSlot as dn3
        // reversed is derived from the whole packed selection value in state.n().b, not from this
        // handle's offset alone.
        val reversed = mk5.g(state.n().b)
        // Start handles follow the selection start (high bits), end handles the selection end (low bits).
        val offset = (if (isStartHandle) state.n().b shr 32 else state.n().b and 0xffffffffL).toInt()
        val layout = state.d
        val layoutResult = layout?.d()
        // Without a layout result, the line height falls back to 0.0f, so the handle is still
        // drawn.
        val lineHeight = if (layoutResult != null) r82.B(layoutResult.a, offset) else 0.0f
        val observerChanged = composer.changedInstance(dragObserver)
        var handlerSlot = composer.rememberedValue()
        // The pointer handler is rebuilt when composer.changedInstance(dragObserver) is true or on first use, so
        // it wraps the observer chosen above.
        if (observerChanged || handlerSlot === empty) {
            handlerSlot = qt4(dragObserver, 1)
            composer.updateRememberedValue(handlerSlot)
        }
        val handler = handlerSlot as PointerInputEventHandler
        // (dirty shl 3) and 0x3f0 moves isStartHandle from bits 1-3 to 4-6 and direction from 4-6
        // to 7-9. These are g01.p's second and third slots, matching where those arguments sit.
        // Slot 1 stays 0, so g01.p checks offsetProvider itself.
        g01.p(
            offsetProvider,
            isStartHandle,
            direction,
            reversed,
            0L,
            lineHeight,
            jd5.a(Modifier.INSTANCE, dragObserver, handler),
            composer,
            (dirty shl 3) and 0x3f0,
        )
    } else {
        // When skipped, nothing is emitted and the previous output stays in place.
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The block captures the original arguments and changed, not dirty, so a restart
        // re-derives the dirty bits from scratch.
        scope.block = ag(isStartHandle, direction, state, changed)
    }
}

/**
 * Requests a Google credential with a fresh nonce, first limited to authorized accounts and,
 * if that fails with no credential, again for all accounts.
 */
suspend fun requestCredentialWithNonce(
    credentialManager: hy0,
    context: Context,
    serverClientId: String,
): qd? {
    // 32 random bytes from SecureRandom, one per nonce character.
    val seed = ByteArray(32).apply { SecureRandom().nextBytes(this) }
    val alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-._"
    // Each byte is masked to 0..255 and reduced modulo the 65-character alphabet. For example,
    // byte -1 becomes 255, and 255 % 65 = 60, which selects 'y'.
    val nonce = String(CharArray(32) { i -> alphabet[(seed[i].toInt() and 0xff) % alphabet.length] })
    // The first request restricts to authorized accounts. Only a NoCredentialException thrown by it leads to the
    // second request with the flag false; any other exception propagates. Both attempts use the
    // same nonce, so the returned qd carries the nonce whose hash went into the request.
    return try {
        fetchGoogleCredential(credentialManager, context, serverClientId, nonce, true)
    } catch (e: NoCredentialException) {
        // Failures of this second attempt, including another NoCredentialException, propagate to the caller.
        fetchGoogleCredential(credentialManager, context, serverClientId, nonce, false)
    }
}

/**
 * Only the gesture's fallback text is used; the kind of gesture is never inspected. Any gesture
 * that carries fallback text has that text sent through baseInputConnection.h inside yp0(1, ...).
 */
fun handleHandwritingGesture(gesture: HandwritingGesture, baseInputConnection: ey3): Int {
    // 3: gesture failed, 5: fell back to inserting the fallback text.
    val fallbackText = gesture.fallbackText ?: return 3
    baseInputConnection.h(yp0(1, fallbackText))
    return 5
}

/**
 * Climbs from the receiver toward the root and returns the first dr5 whose s() equals key. Within
 * each layout node it walks chain entries through j, and within a p41 entry it descends into child
 * entries through u and k.
 */
fun findAncestorModifier(
    receiver: p41,
    key: Any,
): dr5? {
    if (!receiver.f.s) {
        xk2.b("visitAncestors called on an unattached node")
    }
    // The walk starts at receiver.f.j rather than at receiver itself, then moves to earlier layout
    // nodes.
    var current: ad3? = receiver.f.j
    var layoutNode: av2? = a83.E0(receiver)
    while (layoutNode != null) {
        // A layout node whose K.f.i lacks bit 0x40000 is passed over whole, without visiting any
        // of its chain entries.
        if ((layoutNode.K.f.i and 0x40000) != 0) {
            while (current != null) {
                if ((current.h and 0x40000) != 0) {
                    var candidate: ad3? = current
                    var stack: ih3? = null
                    while (candidate != null) {
                        // The match test uses key == s(), which is Kotlin equals, so equal but
                        // distinct key objects also match.
                        if (candidate is dr5) {
                            if (key == candidate.s()) {
                                return candidate
                            }
                        }
                        // This is not an else-if, so a dr5 whose key differs but that is also a
                        // p41 still has its children explored.
                        if ((candidate.h and 0x40000) != 0 && candidate is p41) {
                            var child: ad3? = candidate.u
                            var count = 0
                            // Children are linked through k. Only those with bit 0x40000 in h are
                            // counted.
                            while (child != null) {
                                if ((child.h and 0x40000) != 0) {
                                    count++
                                    if (count == 1) {
                                        // The first qualifying child simply becomes the next
                                        // candidate, so a chain of single children is followed
                                        // without allocating a stack.
                                        candidate = child
                                    } else {
                                        if (stack == null) {
                                            // The stack is created on the second qualifying child
                                            // with an initial array of 16. The child already held
                                            // in candidate goes into it first, then this one and
                                            // any later ones.
                                            stack = ih3(arrayOfNulls<ad3>(16))
                                        }
                                        if (candidate != null) {
                                            stack.b(candidate)
                                            candidate = null
                                        }
                                        stack.b(child)
                                    }
                                }
                                child = child.k
                            }
                            if (count == 1) {
                                // With exactly one qualifying child, the loop restarts on that
                                // child. With none or several, the next candidate comes from the
                                // stack instead.
                                continue
                            }
                        }
                        // The inner loop ends once a83.a0 yields null for the stack.
                        candidate = a83.a0(stack)
                    }
                }
                current = current.j
            }
        }
        layoutNode = layoutNode.u()
        // After the climb, the scan resumes at K.e of the next layout node, so that node's entries
        // are tested through j as well.
        current = layoutNode?.K?.e
    }
    // null means no ancestor dr5 had an equal key.
    return null
}

fun getBooleanValue(map: LinkedHashMap<String, Any>, s: String): Boolean? {
    // The lookup result must be an mi4, or the cast throws a ClassCastException.
    val value = (v73.M(s, map) as mi4).f
    // A ki4 in f maps to null. Any other value that is not a Boolean makes the cast throw a
    // ClassCastException.
    return (if (value is ki4) null else value) as Boolean?
}

/**
 * Checks the view itself first, then each result of v73.H. It returns the nearest wp4 stored under
 * the saved-state owner tag.
 */
fun findSavedStateOwner(view: View): wp4? {
    var current: View? = view
    while (current != null) {
        (current.getTag(R.id.view_tree_saved_state_registry_owner) as? wp4)?.let { return it }
        // The climb ends when v73.H returns something that is not a View. The safe cast then gives
        // null and the function returns null.
        current = (v73.H(current) as? View)
    }
    return null
}

fun getOrDefaultCopy(
    value: wg3,
    key: j64,
    default: Serializable,
): Any {
    val stored = value.a.get(key)
    // A ByteArray is handed out as a fresh copy, so the caller's writes to the result do not reach
    // the stored array. Other values are returned as they are.
    val copied =
        when (stored) {
            is ByteArray -> Arrays.copyOf(stored, stored.size)
            else -> stored
        }
    // Only a null stored value falls back to default. A stored empty array is still copied and
    // returned.
    return copied ?: default
}

fun getConfigValueOrNull(node: tu4, key: gv4): Any? = node.f.g(key)

/**
 * Performs one credential request with the given account filter and returns a qd or throws a gt.
 * It returns null only when serverClientId is empty.
 */
suspend fun fetchGoogleCredential(
    credentialManager: hy0,
    context: Context,
    serverClientId: String,
    nonce: String,
    filterByAuthorizedAccounts: Boolean,
): qd? {
    // An empty client id stops the call before hashing or any request, after passing a message to
    // qr.g.
    if (serverClientId.isEmpty()) {
        qr.g("serverClientId should not be empty")
        return null
    }

    // The request carries the SHA-256 of the nonce as 64 lowercase hex digits. "%02x" on a
    // negative Byte adds 256, so byte -1 becomes "ff".
    val sha256Nonce =
        MessageDigest.getInstance("SHA-256")
            .digest(nonce.toByteArray(ma0.a))
            .joinToString("") { "%02x".format(it) }

    val googleIdOption = b92(serverClientId, sha256Nonce, filterByAuthorizedAccounts, filterByAuthorizedAccounts)
    // The request always holds exactly this one option.
    val credentialOptions = mutableListOf<b92>().apply {
        add(googleIdOption)
    }
    val request = y82(credentialOptions.toList())

    // The coroutine suspends until g92, which wraps the continuation, is called back.
    val response =
        suspendCancellableCoroutine<z82> { continuation ->
            val signal = CancellationSignal()
            // Cancelling the coroutine cancels the CancellationSignal that was handed to the
            // provider.
            continuation.invokeOnCancellation { signal.cancel() }
            val callback = g92(continuation)
            val executor = ir(1)
            val provider = da2.a(da2(context, 1), request)
            // Without a provider, the callback receives a v82 with code 3 instead of a provider
            // response.
            if (provider == null) {
                callback.h(
                    v82(
                        "getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added",
                        3,
                    ),
                )
            } else {
                provider.onGetCredential(context, request, signal, executor, callback)
            }
        }

    val credential = response.a
    // Anything other than a CustomCredential whose type is one of the two Google ID token types is rejected
    // with the same unsupported-credential gt.
    val custom =
        (if (credential is CustomCredential) credential else null)
            ?: throw gt(R.string.auth_err_google_unsupported_credential, "Google returned an unsupported credential.")
    val credentialType = custom.a as String
    if (
        credentialType !=
        "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL" &&
        credentialType !=
        "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_SIWG_CREDENTIAL"
    ) {
        throw gt(R.string.auth_err_google_unsupported_credential, "Google returned an unsupported credential.")
    }

    val idTokenCredential =
        try {
            // A z92 thrown while reading the bundle is replaced by the invalid-token gt, so
            // callers see only gt failures from this step.
            x92.r(custom.b as Bundle)
        } catch (_: z92) {
            throw gt(R.string.auth_err_google_invalid_token, "Google returned an invalid account token.")
        }

    // A blank or empty token is treated as missing.
    val idToken =
        idTokenCredential.c.takeUnless { it.isBlank() }
            ?: throw gt(
                R.string.auth_err_google_missing_token,
                "Google did not return the account token needed to sign in.",
            )
    // A blank display name or avatar URL becomes null rather than failing the sign-in.
    val displayName = idTokenCredential.e?.takeUnless { it.isBlank() }
    val avatarUrl = idTokenCredential.d?.takeUnless { it.isBlank() }
    // The qd carries the raw nonce. Only its hash went into the request.
    return qd(idToken, displayName, avatarUrl, nonce)
}

fun toCredentialFlow(
    context: ex0,
    block: Function2<Any?, Any?, Any?>,
): t70 =
    t2.I(
        yy0(context, qx0.DEFAULT, block, 2),
    )

/**
 * Selects a word in response to a gesture. It optionally widens range over neighbouring
 * characters, then sends two commands in one rb2 batch: first vx4 with a collapsed cursor, then
 * e51 with a value taken from mk5.d(selection). range packs the start in its high 32 bits and the
 * end in its low 32 bits.
 */
fun selectWordGesture(
    range: Long,
    text: aj,
    adjustSelection: Boolean,
    baseInputConnection: ey3,
) {
    var selection = range
    if (adjustSelection) {
        var start = (selection shr 32).toInt()
        var end = (selection and 0xffffffffL).toInt()
        var after = 10
        // At the text's start or end, 10 (a line feed) stands in for the missing neighbour, so the
        // tests below still get a code point.
        var before = if (start > 0) Character.codePointBefore(text, start) else 10
        if (end < text.g.length) {
            after = Character.codePointAt(text, end)
        }
        // Extend the range over adjacent whitespace next to a word boundary or punctuation.
        if (rv5.h0(before) && (rv5.g0(after) || rv5.e0(after))) {
            // Character.codePointBefore throws when the index is below 1, so the loop breaks at
            // start 0 before asking for another code point. charCount steps over a surrogate pair
            // as one unit; for example, a 2-char code point before start 7 moves start to 5.
            do {
                start -= Character.charCount(before)
                if (start == 0) {
                    break
                }
                before = Character.codePointBefore(text, start)
            } while (rv5.h0(before))
            selection = ea2.d(start, end)
        } else if (rv5.h0(after) && (rv5.g0(before) || rv5.e0(before))) {
            while (true) {
                end += Character.charCount(after)
                // codePointAt would fail at text.g.length, so reaching the end stores the range
                // and stops without reading further.
                if (end != text.g.length) {
                    after = Character.codePointAt(text, end)
                    if (rv5.h0(after)) {
                        continue
                    }
                }
                selection = ea2.d(start, end)
                break
            }
        }
    }
    // The cursor is the low 32 bits of selection, the end position under the packing used at the
    // top.
    val cursor = (0xffffffffL and selection).toInt()
    val commands = arrayOf<hh1>(vx4(cursor, cursor), e51(mk5.d(selection), 0))
    baseInputConnection.h(rb2(commands))
}

/**
 * Draws a card as a row: a 3-wide accent bar, then a column holding a header row, the title, the
 * body and an optional detail line. The header row holds an icon badge and the uppercased eyebrow.
 * tone.f supplies the accent used for the gradient, border, bar, badge, icon, eyebrow and detail.
 * The card is clickable only when onClick is non-null, and screen readers get the text parts
 * joined into one description.
 */
fun SituationCard(
    eyebrow: String,
    title: String,
    body: String,
    icon: ei2,
    tone: n11,
    onClick: Callable2?,
    clickLabel: String?,
    detail: String?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    composer.startRestartGroup(1941339221)
    // Eight parameters occupy slots of 3 bits from bit 1 up to bit 24; detail's slot is bits
    // 22-24.
    var dirty = if ((changed and 6) == 0) (if (composer.changed(eyebrow)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(body)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(icon)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(tone.ordinal)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(clickLabel)) 1048576 else 524288)
    }
    // Bit 7 of defaults means detail was omitted. Its slot is then set to 0xc00000, which includes
    // bit 22, the bit the skip test reads, so an omitted detail never forces the body to run by
    // itself.
    val detailDefault = defaults and 0x80
    var detailText = detail
    if (detailDefault != 0) {
        dirty = dirty or 0xc00000
    } else if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(detail)) 8388608 else 4194304)
    }
    // 0x492493 reads bit 0 plus the low bit of all eight slots. The body is skipped only for
    // 0x492492, where every slot reports same and bit 0 is clear.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x492493) != 4793490)) {
        if (detailDefault != 0) {
            detailText = null
        }
        val accent = tone.f
        // A null detail is left out. Example: "A", "B", "C" and null become "A. B. C".
        val description = listOfNotNull(eyebrow, title, body, detailText).joinToString(". ")
        val shape = DimensionFactory.dp(21.0f)
        val a = Modifier.INSTANCE
        val clickModifier: Modifier =
            if (onClick != null) {
                // The click label is used only when onClick is given. Without onClick, the card
                // gets no click handling and clickLabel has no effect.
                ClickableHelper.clickable(a, false, clickLabel, pj4(0), onClick, 9)
            } else {
                a
            }
        // The card is full width with a height range from 0 to 108. It is clipped to a 21-radius
        // shape before the background is drawn.
        val sized = j11.u(SizeModifier.sizeRange(0.0f, 108.0f, 1, SizeModifier.fillMaxWidth(a, 1.0f)), shape)
        val surface = ColorTokens.surface
        val rectangle = j11.n
        val background = t76.m(sized, surface, rectangle)
        // The gradient runs from the accent at 10% alpha at position 0.0 to transparent at 0.5, so
        // it fades halfway across.
        val gradientStops = arrayOf(
            jt3(0.0f, ConstantsSource(ColorUtil.withAlpha(0.1f, accent))),
            jt3(0.5f, ConstantsSource(ColorUtil.TRANSPARENT)),
        )
        val framed = t76.n(t76.l(background, rv.p(gradientStops, 0.0f, 0.0f, 14), null, 6), 1.0f,
            ColorUtil.withAlpha(0.2f, accent), shape)
        val descriptionChanged = composer.changed(description)
        var semanticsSlot = composer.rememberedValue()
        // The semantics transform is rebuilt only when the joined description changes.
        if (descriptionChanged || semanticsSlot === ComposerEmptyMarker.EMPTY) {
            semanticsSlot = mr3(22, description)
            composer.updateRememberedValue(semanticsSlot)
        }
        // The click modifier is chained after semantics, then padding of 13 is added.
        val cardModifier = xc4.T(PaddingModifier.G(PointerInput.semantics(framed, true, semanticsSlot as ValueTransform).c(clickModifier), 13.0f))
        val rowPolicy = ClipShapeFactory.create(Arrangements.rowDefault, Alignments.CenterVertically, composer, 48)
        val rowKey = composer.compoundKeyHash.hashCode()
        val rowLocals = composer.currentCompositionLocalMap()
        val rowMaterialized = ComposedModifiers.materialize(composer, cardModifier)
        val constructor = ComposerSlots.APPLIER
        // Each startReusableNode here must be matched by an endGroup(true) below. In order, those
        // close the badge box, the header row, the text column and the outer row.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposerSlots.SET_MEASURE_POLICY
        NodeUpdater.updateIfChanged(setMeasurePolicy, composer, rowPolicy)
        val setLocals = ComposerSlots.SET_LOCALS
        NodeUpdater.updateIfChanged(setLocals, composer, rowLocals)
        val setCompositeKey = ComposerSlots.SET_KEY_HASH
        NodeUpdater.updateIfChanged(setCompositeKey, composer, rowKey)
        val setReuse = ComposerSlots.EffectKey
        ComposeRuntimeHelper.addSideEffect(composer, setReuse)
        val setModifier = ComposerSlots.SET_MODIFIER
        NodeUpdater.updateIfChanged(setModifier, composer, rowMaterialized)
        // The accent bar is 3 wide with a vertical padding of 2, filled in accent with a corner of
        // 2.
        o40.a(t76.m(j11.u(p65.c(SizeModifier.width(PaddingModifier.paddingAxes(0.0f, 2.0f, 1, a), 3.0f), 1.0f), DimensionFactory.dp(2.0f)), accent, rectangle),
            composer, 0)
        val textColumnModifier = PaddingModifier.paddingEdges(pv2(1.0f, true), 11.0f, 0.0f, 0.0f, 0.0f, 14)
        val columnPolicy = ColumnPolicies.columnPolicy(ur(8.0f, true, qr(2)), Alignments.START, composer, 6)
        val columnKey = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap()
        val columnMaterialized = ComposedModifiers.materialize(composer, textColumnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.updateIfChanged(setMeasurePolicy, composer, columnPolicy)
        NodeUpdater.updateIfChanged(setLocals, composer, columnLocals)
        KeyHashUpdater.update(columnKey, composer, setCompositeKey, composer, setReuse)
        NodeUpdater.updateIfChanged(setModifier, composer, columnMaterialized)
        val headerPolicy = ClipShapeFactory.create(ur(8.0f, true, qr(2)), CenterAlignments.vertically, composer, 54)
        val headerKey = composer.compoundKeyHash.hashCode()
        val headerLocals = composer.currentCompositionLocalMap()
        val headerMaterialized = ComposedModifiers.materialize(composer, a)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.updateIfChanged(setMeasurePolicy, composer, headerPolicy)
        NodeUpdater.updateIfChanged(setLocals, composer, headerLocals)
        KeyHashUpdater.update(headerKey, composer, setCompositeKey, composer, setReuse)
        NodeUpdater.updateIfChanged(setModifier, composer, headerMaterialized)
        val badgeSize = SizeModifier.size(a, 26.0f)
        val circle = en4.a
        // The badge is a 26 circle with the accent at 16% alpha as fill and 42% as a 1-wide
        // border.
        val badge = t76.n(t76.m(j11.u(badgeSize, circle), ColorUtil.withAlpha(0.16f, accent), rectangle), 1.0f,
            ColorUtil.withAlpha(0.42f, accent), circle)
        val boxPolicy = BoxMeasure.boxMeasure(Alignments.Center, false)
        val boxKey = composer.compoundKeyHash.hashCode()
        val boxLocals = composer.currentCompositionLocalMap()
        val boxMaterialized = ComposedModifiers.materialize(composer, badge)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.updateIfChanged(setMeasurePolicy, composer, boxPolicy)
        NodeUpdater.updateIfChanged(setLocals, composer, boxLocals)
        KeyHashUpdater.update(boxKey, composer, setCompositeKey, composer, setReuse)
        NodeUpdater.updateIfChanged(setModifier, composer, boxMaterialized)
        // (dirty shr 9) and 0xe moves icon's field from bits 10-12 to the first-argument field of
        // IconComposable.Icon.
        IconComposable.Icon(icon, null, SizeModifier.size(a, 13.0f), accent, composer, ((dirty shr 9) and 0xe) or 0x1b0, 0)
        // This closes the badge box, so the eyebrow text below lands in the header row next to it.
        composer.endGroup(true)
        // Locale.ROOT keeps the uppercasing the same whatever the device language is.
        val eyebrowText = eyebrow.uppercase(Locale.ROOT)
        val eyebrowColor = ColorUtil.withAlpha(0.92f, accent)
        val labelSize = le5.f
        val semiBold = FontWeight.l
        ContentSurface.StyledText(eyebrowText, null, eyebrowColor, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
            le5.a(labelSize, semiBold, 1.26f, le5.l, 16), composer, 0, 24960, 110586)
        composer.endGroup(true)
        val onSurface = ColorTokens.error
        // (dirty shr 3) and 0xe moves title's slot from bits 4-6 to the first-argument slot of
        // StyledText.
        ContentSurface.StyledText(title, null, onSurface, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            le5.a(HomeUiHelpers.sp(16.5), FontWeight.k, 1.26f, 0L, 24), composer, (dirty shr 3) and 0xe, 0, 131066)
        // Likewise, shr 6 moves body's slot from bits 7-9 to the first-argument slot, and the body
        // is drawn at 62% alpha.
        ContentSurface.StyledText(body, null, ColorUtil.withAlpha(0.62f, onSurface), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
            le5.a(HomeUiHelpers.sp(10.8), FontWeight.h, 1.4f, 0L, 24), composer, (dirty shr 6) and 0xe, 0, 131066)
        // The two branches use different group keys, so the composer treats adding or removing the
        // detail line as a structural change.
        if (detailText == null) {
            composer.startReplaceableGroup(1457749478)
            composer.endGroup(false)
        } else {
            composer.startReplaceableGroup(1457749479)
            ContentSurface.StyledText(detailText, null, ColorUtil.withAlpha(0.78f, accent), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                le5.a(HomeUiHelpers.sp(9.5), semiBold, 1.26f, 0L, 24), composer, 0, 0, 131066)
            composer.endGroup(false)
        }
        // The two endGroup(true) calls close the text column and then the outer row, in the
        // reverse order they were opened.
        composer.endGroup(true)
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = hm4(eyebrow, title, body, icon, tone, onClick, clickLabel, detailText, changed, defaults)
    }
}

fun inputStreamSource(stream: InputStream): vs = vs(stream, qm5())

/**
 * Shows tc3.a with onClick and the background color token. onClick's slot is always combined into
 * dirty, whatever changed says for it.
 */
fun NavigationIconButton(onClick: Callable2, composer: Composer, changed: Int) {
    composer.startRestartGroup(932622478)
    val dirty = changed or (if (composer.changedInstance(onClick)) 4 else 2)
    // With a single parameter, skipping needs bit 0 clear and bit 1 set, that is dirty and 3 == 2.
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        tc3.a(onClick, null, null, 0.0f, false, null, ColorTokens.background, 0L, 0L, null, null, null, ao2.c, composer, dirty and 0xe,
            8126)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = y5(onClick, changed, 6)
    }
}

/**
 * Climbs like findAncestorModifier, but calls visitor for every dr5 whose s() equals key instead
 * of returning the first one. The visitor's Boolean result decides whether the climb goes on.
 */
fun visitAncestorsWithKey(node: o41, key: Any, visitor: ValueTransform) {
    if (!(node as ad3).f.s) {
        xk2.b("visitAncestors called on an unattached node")
    }
    var current: ad3? = (node as ad3).f.j
    var layoutNode: av2? = a83.E0(node)
    while (layoutNode != null) {
        if ((layoutNode.K.f.i and 0x40000) != 0) {
            while (current != null) {
                if ((current.h and 0x40000) != 0) {
                    var candidate: ad3? = current
                    var stack: ih3? = null
                    while (candidate != null) {
                        if (candidate is dr5) {
                            var proceed = true
                            if (key == candidate.s()) {
                                // A dr5 with a different key leaves proceed true, so only a false
                                // from visitor for a matching entry ends the walk.
                                proceed = visitor.transform(candidate) as Boolean
                            }
                            if (!proceed) {
                                return
                            }
                        } else if ((candidate.h and 0x40000) != 0 && candidate is p41) {
                            var child: ad3? = candidate.u
                            var count = 0
                            while (child != null) {
                                if ((child.h and 0x40000) != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = child
                                    } else {
                                        if (stack == null) {
                                            stack = ih3(arrayOfNulls<ad3>(16))
                                        }
                                        if (candidate != null) {
                                            stack.b(candidate)
                                            candidate = null
                                        }
                                        stack.b(child)
                                    }
                                }
                                child = child.k
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        // Both matching and non-matching dr5 entries fall through to here, so the
                        // next candidate comes from the stack.
                        candidate = a83.a0(stack)
                    }
                }
                current = current.j
            }
        }
        layoutNode = layoutNode.u()
        current = layoutNode?.K?.e
    }
}

/**
 * Checks all four parameters with the composer every time and ORs the results with changed. It
 * then hands a remembered composable lambda to fc2.e.
 */
fun CallbackHost(onDismiss: Callable2, modifier: Modifier, state: pw2, properties: dx2, composer: Composer, changed: Int) {
    composer.startRestartGroup(1055276397)
    val dirty = (if (composer.changedInstance(onDismiss)) 4 else 2) or changed or (if (composer.changed(modifier)) 32 else 16) or
        (if (composer.changed(state)) 256 else 128) or (if (composer.changed(properties)) 2048 else 1024)
    // 0x493 reads bit 0 and the low bit of the four slots. 1170 = 0x492 means all four report
    // same.
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val currentOnDismiss = a92.A0(onDismiss, composer)
        // The lambda key -933153643 keeps the lambda at the same slot across runs. The lambda
        // receives state, modifier, properties and the result of a92.A0 rather than onDismiss
        // itself.
        fc2.e(ComposableLambdaFactory.rememberComposableLambda(-933153643, iw2(state, modifier, properties, currentOnDismiss, 0), composer), composer, 6)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ys(onDismiss, modifier, state, properties, changed)
    }
}

/**
 * Climbs like visitAncestorsWithKey, but an entry matches when its s() equals node's own s() and
 * its runtime class is the same as node's. A false from visitor stops the climb.
 */
fun visitAncestorsOfSameType(node: dr5, visitor: ValueTransform) {
    val start = node as ad3
    if (!start.f.s) {
        xk2.b("visitAncestors called on an unattached node")
    }
    var current: ad3? = start.f.j
    var layoutNode: av2? = a83.E0(node)
    while (layoutNode != null) {
        if ((layoutNode.K.f.i and 0x40000) != 0) {
            while (current != null) {
                if ((current.h and 0x40000) != 0) {
                    var candidate: ad3? = current
                    var stack: ih3? = null
                    while (candidate != null) {
                        if (candidate is dr5) {
                            var proceed = true
                            // Both conditions must hold: an entry of another class with an equal
                            // key is passed over without a visitor call.
                            if (node.s() == candidate.s() && node.javaClass == candidate.javaClass) {
                                proceed = visitor.transform(candidate) as Boolean
                            }
                            if (!proceed) {
                                return
                            }
                        } else if ((candidate.h and 0x40000) != 0 && candidate is p41) {
                            var child: ad3? = candidate.u
                            var count = 0
                            while (child != null) {
                                if ((child.h and 0x40000) != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = child
                                    } else {
                                        if (stack == null) {
                                            stack = ih3(arrayOfNulls<ad3>(16))
                                        }
                                        if (candidate != null) {
                                            stack.b(candidate)
                                            candidate = null
                                        }
                                        stack.b(child)
                                    }
                                }
                                child = child.k
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = a83.a0(stack)
                    }
                }
                current = current.j
            }
        }
        layoutNode = layoutNode.u()
        current = layoutNode?.K?.e
    }
}

/**
 * Walks down from node's entry and calls visitor on each dr5 whose s() equals key. The cr5 it
 * returns controls the walk: CancelTraversal ends it, SkipSubtreeAndContinueTraversal drops the
 * current branch, and anything else continues. Branches wait in a list that starts with room for
 * 16 and is taken from the end.
 */
fun visitSubtreeWithKey(node: ad3, key: String, visitor: ValueTransform) {
    if (!node.f.s) {
        xk2.b("visitSubtreeIf called on an unattached node")
    }
    val branches = ih3(arrayOfNulls<ad3>(16))
    val root = node.f
    val firstChild = root.k
    // If the root has no first child through k, a83.W is called with the root instead of the
    // root's first child going into the list directly.
    if (firstChild == null) {
        a83.W(branches, root)
    } else {
        branches.b(firstChild)
    }
    branchLoop@ while (true) {
        // An empty branches list ends the walk normally.
        var size = branches.h
        if (size == 0) {
            return
        }
        size--
        val branch = branches.k(size) as ad3
        if ((branch.i and 0x40000) != 0) {
            var current: ad3? = branch
            // Within a branch, entries are followed through k. The walk stops at the first one
            // whose s is false.
            while (current != null && current.s) {
                if ((current.h and 0x40000) != 0) {
                    var candidate: ad3? = current
                    var stack: ih3? = null
                    while (candidate != null) {
                        if (candidate is dr5) {
                            val action =
                                if (key == candidate.s()) {
                                    visitor.transform(candidate) as cr5
                                } else {
                                    cr5.ContinueTraversal
                                }
                            if (action == cr5.CancelTraversal) {
                                return
                            }
                            if (action == cr5.SkipSubtreeAndContinueTraversal) {
                                // Skipping jumps to the next branch, so a83.W is not called for
                                // this branch and nothing further along it is visited.
                                continue@branchLoop
                            }
                        } else if ((candidate.h and 0x40000) != 0 && candidate is p41) {
                            var child: ad3? = candidate.u
                            var count = 0
                            while (child != null) {
                                if ((child.h and 0x40000) != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = child
                                    } else {
                                        if (stack == null) {
                                            stack = ih3(arrayOfNulls<ad3>(16))
                                        }
                                        if (candidate != null) {
                                            stack.b(candidate)
                                            candidate = null
                                        }
                                        stack.b(child)
                                    }
                                }
                                child = child.k
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = a83.a0(stack)
                    }
                }
                current = current.k
            }
        }
        // a83.W runs for every branch finished without a skip or cancel, before the next branch is
        // taken.
        a83.W(branches, branch)
    }
}

/**
 * Walks down like visitSubtreeWithKey, but it matches dr5 entries whose s() equals node's and
 * whose class is the same as node's. The same cr5 actions apply.
 */
fun visitSubtreeOfSameType(node: dr5, visitor: ValueTransform) {
    val start = node as ad3
    if (!start.f.s) {
        xk2.b("visitSubtreeIf called on an unattached node")
    }
    val branches = ih3(arrayOfNulls<ad3>(16))
    val root = start.f
    val firstChild = root.k
    if (firstChild == null) {
        a83.W(branches, root)
    } else {
        branches.b(firstChild)
    }
    branchLoop@ while (true) {
        var size = branches.h
        if (size == 0) {
            return
        }
        size--
        val branch = branches.k(size) as ad3
        if ((branch.i and 0x40000) != 0) {
            var current: ad3? = branch
            while (current != null && current.s) {
                if ((current.h and 0x40000) != 0) {
                    var candidate: ad3? = current
                    var stack: ih3? = null
                    while (candidate != null) {
                        if (candidate is dr5) {
                            val action =
                                if (node.s() == candidate.s() && node.javaClass == candidate.javaClass) {
                                    visitor.transform(candidate) as cr5
                                } else {
                                    cr5.ContinueTraversal
                                }
                            if (action == cr5.CancelTraversal) {
                                return
                            }
                            if (action == cr5.SkipSubtreeAndContinueTraversal) {
                                continue@branchLoop
                            }
                        } else if ((candidate.h and 0x40000) != 0 && candidate is p41) {
                            var child: ad3? = candidate.u
                            var count = 0
                            while (child != null) {
                                if ((child.h and 0x40000) != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = child
                                    } else {
                                        if (stack == null) {
                                            stack = ih3(arrayOfNulls<ad3>(16))
                                        }
                                        if (candidate != null) {
                                            stack.b(candidate)
                                            candidate = null
                                        }
                                        stack.b(child)
                                    }
                                }
                                child = child.k
                            }
                            if (count == 1) {
                                continue
                            }
                        }
                        candidate = a83.a0(stack)
                    }
                }
                current = current.k
            }
        }
        a83.W(branches, branch)
    }
}

/**
 * Draws a full-width clickable surface with a minimum height of 48. Its content lambda shows the
 * title. Unlike the other composables here, changed comes first and onClick fills slot 0.
 */
fun AddDeviceCard(changed: Int, onClick: Callable2, composer: Composer, modifier: Modifier) {
    composer.startRestartGroup(658645103)
    var dirty = if ((changed and 6) == 0) (if (composer.changedInstance(onClick)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
        val title = StringResolver.stringResource(R.string.rooms_add_device_title, composer)
        val hint = StringResolver.stringResource(R.string.rooms_add_device_hint, composer)
        val sized = SizeModifier.sizeRange(0.0f, 48.0f, 1, SizeModifier.fillMaxWidth(modifier, 1.0f))
        val titleChanged = composer.changed(title)
        var semanticsSlot = composer.rememberedValue()
        // The semantics transform depends only on the title, so it is rebuilt when the resolved
        // string changes.
        if (titleChanged || semanticsSlot === ComposerEmptyMarker.EMPTY) {
            semanticsSlot = mr3(21, title)
            composer.updateRememberedValue(semanticsSlot)
        }
        // The hint string is the click label. 12582912 = 0xc00000 marks the content lambda's slot,
        // argument 7, as static. Defaults 56 has bits 3-5 set, the positions of the 0L and the two
        // 0.0f arguments.
        SurfaceComposable.Surface(ClickableHelper.clickable(PointerInput.semantics(sized, true, semanticsSlot as ValueTransform), false, hint, pj4(0), onClick, 9), DimensionFactory.dp(18.0f),
            ColorTokens.surface, 0L, 0.0f, 0.0f, BorderBrush.solid(1.0f, ColorUtil.withAlpha(0.18f, ColorTokens.onSurface)), ComposableLambdaFactory.rememberComposableLambda(-1713289142, h5(28, title), composer),
            composer, 12582912, 56)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = PageRestart(changed, onClick, modifier)
    }
}

/**
 * Draws a full-width surface whose content is built from status and onAction, except when status
 * equals rn0.a.
 */
fun StatusCard(status: wn0, modifier: Modifier, onAction: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1407727514)
    var dirty =
        if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.changed(status) else composer.changedInstance(status)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onAction)) 256 else 128)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
        // For rn0.a, the restart group is closed and its block set before returning, so nothing is
        // emitted and the group stays balanced. That block passes 0 as its last argument; the
        // normal path passes 1.
        if (status == rn0.a) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.block = im4(status, modifier, onAction, changed, 0)
            }
            return
        }
        SurfaceComposable.Surface(SizeModifier.fillMaxWidth(modifier, 1.0f), DimensionFactory.dp(18.0f), ColorTokens.surface, 0L, 0.0f, 0.0f, BorderBrush.solid(1.0f, ColorTokens.onSurface),
            ComposableLambdaFactory.rememberComposableLambda(1743307841, ox2(10, status, onAction), composer), composer, 12582912, 56)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup() ?: return
    scope.block = im4(status, modifier, onAction, changed, 1)
}

/**
 * Stacks two or three SituationCards in a column spaced by 10. The first is always a driver card
 * in Watch tone. Then comes exactly one of: an add-first-device card when state.r is Pairing, a
 * Calm card for state.q when present, or a Neutral card with no click.
 */
fun RoomDecisionSection(
    state: HomeModel,
    onOpenSituation: ValueTransform,
    onAddDevice: Callable2,
    modifier: Modifier,
    composer: Composer,
    changed: Int,
) {
    val suggestionBody = state.p
    val suggestionTitle = state.o
    composer.startRestartGroup(-281596899)
    var dirty =
        if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onOpenSituation)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onAddDevice)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 2048 else 1024)
    }
    if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val columnModifier = SizeModifier.fillMaxWidth(modifier, 1.0f)
        val columnPolicy = ColumnPolicies.columnPolicy(ur(10.0f, true, qr(2)), Alignments.START, composer, 6)
        val columnKey = composer.compoundKeyHash.hashCode()
        val columnLocals = composer.currentCompositionLocalMap()
        val columnMaterialized = ComposedModifiers.materialize(composer, columnModifier)
        val constructor = ComposerSlots.APPLIER
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MEASURE_POLICY, composer, columnPolicy)
        NodeUpdater.updateIfChanged(ComposerSlots.SET_LOCALS, composer, columnLocals)
        NodeUpdater.updateIfChanged(ComposerSlots.SET_KEY_HASH, composer, columnKey)
        ComposeRuntimeHelper.addSideEffect(composer, ComposerSlots.EffectKey)
        NodeUpdater.updateIfChanged(ComposerSlots.SET_MODIFIER, composer, columnMaterialized)
        val driver = state.n
        val driverLabel = StringResolver.stringResource(R.string.rooms_driver_label, composer)
        val driverTitle = ea2.M(state.l, composer)
        val driverBody = ea2.M(state.m, composer)
        val driverIcon = x92.F()
        val watchTone = n11.Watch
        val empty = ComposerEmptyMarker.EMPTY
        var affectedRooms: String? = null
        val openDriver: Callable2?
        if (driver == null) {
            composer.startReplaceableGroup(1412614140)
            composer.endGroup(false)
            openDriver = null
        } else {
            composer.startReplaceableGroup(1412614141)
            // (dirty and 0x70) == 32 means the caller marked onOpenSituation as different. That,
            // or a new driver instance, rebuilds the remembered click action.
            val driverChanged = ((dirty and 0x70) == 32) or composer.changedInstance(driver)
            var openSlot = composer.rememberedValue()
            if (driverChanged || openSlot === empty) {
                openSlot = w71(onOpenSituation, driver, 2)
                composer.updateRememberedValue(openSlot)
            }
            openDriver = openSlot as Callable2
            composer.endGroup(false)
        }
        // 24576 = 0x6000 marks the constant tone slot as static. Defaults 128 omits detail, so the
        // driver card never shows a detail line.
        SituationCard(driverLabel, driverTitle, driverBody, driverIcon, watchTone, openDriver,
            StringResolver.stringResource(R.string.rooms_decision_situation_hint, composer), null, composer, 24576, 128)
        val situation = state.q
        if (state.r == jm4.Pairing) {
            composer.startReplaceableGroup(-1062800946)
            // The replaceable group keys differ per branch, so switching between the three kinds
            // of suggestion card replaces the card rather than updating it.
            SituationCard(
                StringResolver.stringResource(R.string.rooms_suggestion_label, composer),
                StringResolver.stringResource(R.string.rooms_add_first_device_title, composer),
                StringResolver.stringResource(R.string.rooms_add_first_device_copy, composer),
                zl2.n(),
                n11.Neutral,
                onAddDevice,
                StringResolver.stringResource(R.string.rooms_add_device_hint, composer),
                null,
                composer,
                ((dirty shl 9) and 0x70000) or 0x6000,
                128,
            )
            composer.endGroup(false)
        } else if (situation != null) {
            composer.startReplaceableGroup(1413425876)
            val label = StringResolver.stringResource(R.string.rooms_suggestion_label, composer)
            val title = ea2.M(suggestionTitle, composer)
            val body = ea2.M(suggestionBody, composer)
            val icon = ea2.A()
            val calmTone = n11.Calm
            composer.startReplaceableGroup(1009259820)
            // Every entry of situation.g must be a ql4, or the cast throws a ClassCastException.
            val roomNames = situation.g.map { (it as ql4).c }
            // Name the first rooms and summarize how many more are affected.
            if (roomNames.size >= 2) {
                var moreCount = roomNames.size - 2
                if (moreCount < 0) {
                    moreCount = 0
                }
                if (moreCount > 0) {
                    composer.startReplaceableGroup(2088462803)
                    affectedRooms = v73.w(roomNames) + " " +
                        StringResolver.resolvePlural(R.plurals.situation_affected_rooms_more, moreCount, arrayOf<Any?>(moreCount), composer)
                    composer.endGroup(false)
                } else {
                    composer.startReplaceableGroup(2088595917)
                    composer.endGroup(false)
                    affectedRooms = v73.w(roomNames)
                }
            }
            composer.endGroup(false)
            val hint = StringResolver.stringResource(R.string.rooms_decision_situation_hint, composer)
            // The situation action follows the same rule as the driver action, keyed on situation
            // instead.
            val situationChanged = ((dirty and 0x70) == 32) or composer.changedInstance(situation)
            var openSlot = composer.rememberedValue()
            if (situationChanged || openSlot === empty) {
                openSlot = w71(onOpenSituation, situation, 3)
                composer.updateRememberedValue(openSlot)
            }
            SituationCard(label, title, body, icon, calmTone, openSlot as Callable2, hint, affectedRooms, composer, 24576, 0)
            composer.endGroup(false)
        } else {
            composer.startReplaceableGroup(-1062766506)
            // 1794048 = 0x1b6000 marks tone, onClick and clickLabel as static, since the last two
            // are passed as null.
            SituationCard(StringResolver.stringResource(R.string.rooms_suggestion_label, composer), ea2.M(suggestionTitle, composer),
                ea2.M(suggestionBody, composer), ea2.A(), n11.Neutral, null, null, null, composer, 1794048, 128)
            composer.endGroup(false)
        }
        composer.endGroup(true)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block receives the original state, callbacks, modifier and changed.
        scope.block = OverviewRestart(state, onOpenSituation, onAddDevice, modifier, changed, 10)
    }
}

/**
 * Declares one abstract resolve() returning a ke4. The class holds no state of its own.
 */
abstract class ScreenHelpers {
    abstract fun resolve(): ke4
}

/*
 * Shows a swipeable tutorial: a ViewPager filled by the inner adapter with banner images, a title
 * that fades and changes text while the user scrolls, and skip and confirm buttons that both close
 * the activity. onCreate builds the binding first and only then sets up the adapter, page limit,
 * scroll listener, dot indicator and click handlers, since all of them act on views taken from
 * that binding. Most framework calls pass through dispatcher objects as an operation constant plus
 * an argument array. Many branch choices, array sizes and slot indexes come from decoded strings
 * parsed as integers. Banner images and title strings are found by resource names built from a
 * decoded prefix and a page number.
 */
package com.pellelia.kbinsure

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import unnamed.ApiCallDispatcher
import unnamed.CallDispatcher
import unnamed.DeviceUtils
import unnamed.EncodedConfigHolder
import unnamed.KbTutorialBinding
import unnamed.LibraryCallDispatcher
import unnamed.StringDecoder

class KBTutorialPage : AppCompatActivity() {

    /**
     * Public lateinit, so reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: KbTutorialBinding

    /**
     * Created at the start of onCreate and kept in a field so the same instance can be handed to
     * the pager and later told to refresh.
     */
    private lateinit var bannerPageAdapter: BannerPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bannerPageAdapter = BannerPagerAdapter()

        // One of two layouts is chosen by comparing a decoded integer with a threshold; the
        // dispatched result is cast to KbTutorialBinding, so whichever layout is used must yield
        // that type or the cast throws ClassCastException.
        val pageLayoutId =
            if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(-1991580600, 1291414035, 1987737991, byteArrayOf(), false)) > 2131558710) R.layout.page_kb_tutorial else R.layout.page_kb_pay

        // The argument array's size (2 or 3) and the slots holding the activity and the layout id
        // both come from decoded values.
        this.binding = LibraryCallDispatcher.dispatch(
            null,
            LibraryCallDispatcher.SET_CONTENT_VIEW,
            arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-555301762, -172963162, byteArrayOf(), 1814277192, -283762355, false)) <= 3) 2 else 3).also {
                it[if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(-235731686, byteArrayOf(), -1189726255, false)) > 1) 1 else 0] = this@KBTutorialPage
                it[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(1377194427, 397554258, 1788093145, byteArrayOf(), false)) > 0) 1 else 0] = pageLayoutId
            },
        ) as KbTutorialBinding

        EncodedConfigHolder.dispatchLibraryCall(
            binding.tutorialPager,
            EncodedConfigHolder.SET_ADAPTER,
            arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(1377194427, 397554258, 1788093145, byteArrayOf(), false)) > 0) 1 else 0).also {
                it[0] = bannerPageAdapter as PagerAdapter
            },
        )

        // A limit of 1 keeps one page on each side of the current one alive, so at most three
        // banners exist at once and the rest pass through destroyItem.
        EncodedConfigHolder.dispatchLibraryCall(
            binding.tutorialPager,
            EncodedConfigHolder.SET_OFFSCREEN_PAGE_LIMIT,
            arrayOf<Any?>(1),
        )

        EncodedConfigHolder.dispatchLibraryCall(
            binding.tutorialPager,
            EncodedConfigHolder.ADD_ON_PAGE_CHANGE_LISTENER,
            arrayOf<Any?>(
                object : ViewPager.OnPageChangeListener {
                    // Called on every scroll frame; position is the left-hand page and
                    // positionOffset runs from 0 up to 1 as the next page slides in.
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                        // Yields a fade factor that is smallest at the halfway point: with a
                        // factor of 2 in both branches, offset 0 gives 1.0, offset 0.25 gives 0.5,
                        // offset 0.5 gives 0 and offset 1 gives 1.0.
                        val offsetMultiplier =
                            if (positionOffset < 0.5f) {
                                (0.5 - positionOffset.toDouble()) *
                                    (if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(1414521978, byteArrayOf(), -753735529, false)) > 1) 2 else 1).toDouble()
                            } else {
                                (positionOffset.toDouble() - 0.5) *
                                    (if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(1414521978, byteArrayOf(), -753735529, false)) > 3) 3 else 2).toDouble()
                            }

                        // The title switches to the incoming page once the swipe passes halfway,
                        // exactly where the fade factor reaches its lowest value.
                        val pageNumber =
                            if (positionOffset < 0.5f) position
                            else position + (if (Integer.parseInt(StringDecoder.decodeWithFourKeys(992655801, byteArrayOf(), 1214985433, 871597442, -253501089, false)) > 0) 1 else 0)

                        // Using the fade factor as the title alpha hides the text swap: the old
                        // title fades out, is replaced at the midpoint, and the new one fades in.
                        EncodedConfigHolder.dispatchLibraryCall(
                            binding.titleView,
                            EncodedConfigHolder.TITLE_SET_ALPHA,
                            arrayOfNulls<Any?>((if (Integer.parseInt(StringDecoder.decodeWithFourKeys(992655801, byteArrayOf(), 1214985433, 871597442, -253501089, false)) > 0) 1 else 0)).also {
                                it[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(-708385040, 877341981, byteArrayOf(), 1540115616, false)) > 1) 1 else 0] =
                                    offsetMultiplier.toFloat()
                            },
                        )

                        // The title text is looked up by a resource name built from the page number
                        val titlePrefix = StringDecoder.decodeWithTwoKeys(-187272167, byteArrayOf(), 1434205161, false)
                        // The resource key is the decoded prefix followed by a number; if one is
                        // added to the page number, page 2 gives the prefix followed by "3".
                        val prefixBuilder = LibraryCallDispatcher.dispatch(
                            StringBuilder(),
                            LibraryCallDispatcher.APPEND_STRING,
                            arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(992655801, byteArrayOf(), 1214985433, 871597442, -253501089, false)) > 0) 1 else 0).also {
                                it[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(-708385040, 877341981, byteArrayOf(), 1540115616, false)) > 1) 1 else 0] = titlePrefix
                            },
                        ) as StringBuilder
                        val titleNumber =
                            (if (Integer.parseInt(StringDecoder.decodeWithFourKeys(992655801, byteArrayOf(), 1214985433, 871597442, -253501089, false)) > 0) 1 else 0) + pageNumber
                        val key = LibraryCallDispatcher.dispatch(
                            LibraryCallDispatcher.dispatch(
                                prefixBuilder,
                                LibraryCallDispatcher.APPEND_INT,
                                arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeWithFourKeys(992655801, byteArrayOf(), 1214985433, 871597442, -253501089, false)) > 0) 1 else 0).also {
                                    it[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(-708385040, 877341981, byteArrayOf(), 1540115616, false)) > 1) 1 else 0] = titleNumber
                                },
                            ) as StringBuilder,
                            LibraryCallDispatcher.TO_STRING,
                            arrayOf<Any?>(),
                        ) as String

                        // Resolves the built name against a decoded resource type in this app's
                        // package, and the resulting id is then read as a string.
                        val resId = ApiCallDispatcher.invokeApi(
                            resources,
                            ApiCallDispatcher.GET_IDENTIFIER,
                            arrayOf<Any?>(
                                key,
                                StringDecoder.decodeWithFourKeys(byteArrayOf(), -91667226, 2092138863, 1554009902, -2147027039, false),
                                packageName,
                            ),
                        ) as Int

                        val title = LibraryCallDispatcher.dispatch(
                            resources,
                            LibraryCallDispatcher.GET_STRING,
                            arrayOf<Any?>(resId),
                        ) as String

                        EncodedConfigHolder.dispatchLibraryCall(
                            binding.titleView,
                            EncodedConfigHolder.SET_TEXT,
                            arrayOf<Any?>(title),
                        )

                        // Page 4 is the last index when the adapter reports five pages; there the
                        // skip button fades out while the confirm button fades in by the same
                        // amount, so their alphas always sum to 1.
                        if (pageNumber == 4) {
                            EncodedConfigHolder.dispatchLibraryCall(
                                binding.skipButton,
                                EncodedConfigHolder.SKIP_SET_ALPHA,
                                arrayOf<Any?>(1.0f - offsetMultiplier.toFloat()),
                            )

                            EncodedConfigHolder.dispatchLibraryCall(
                                binding.confirmButton,
                                EncodedConfigHolder.CONFIRM_SET_ALPHA,
                                arrayOf<Any?>(offsetMultiplier.toFloat()),
                            )

                            // 0 is View.VISIBLE.
                            EncodedConfigHolder.dispatchLibraryCall(
                                binding.confirmButton,
                                EncodedConfigHolder.SET_VISIBILITY,
                                arrayOf<Any?>(0),
                            )
                        } else {
                            // 8 is View.GONE, so the confirm button takes no space and cannot be
                            // tapped on any page other than 4.
                            EncodedConfigHolder.dispatchLibraryCall(
                                binding.confirmButton,
                                EncodedConfigHolder.SET_VISIBILITY,
                                arrayOf<Any?>(8),
                            )
                        }
                    }

                    // Nothing happens on selection or state change; all title and button updates
                    // happen in onPageScrolled.
                    override fun onPageSelected(position: Int) {}

                    override fun onPageScrollStateChanged(state: Int) {}
                },
            ),
        )

        // Since getItemPosition returns POSITION_NONE, this makes the pager discard and re-create
        // every live page.
        bannerPageAdapter.notifyDataSetChanged()

        // Binds the dot indicator to the pager after the adapter is set, so it can read the page
        // count.
        EncodedConfigHolder.dispatchLibraryCall(
            binding.dotIndicator,
            EncodedConfigHolder.SET_VIEW_PAGER,
            arrayOf<Any?>(binding.tutorialPager),
        )

        // Skipping just closes the activity without any result.
        EncodedConfigHolder.dispatchLibraryCall(
            binding.skipButton,
            EncodedConfigHolder.SKIP_SET_ON_CLICK_LISTENER,
            arrayOf<Any?>(
                View.OnClickListener {
                    this@KBTutorialPage.finish()
                },
            ),
        )

        // Confirming also only finishes the activity, the same as skipping.
        EncodedConfigHolder.dispatchLibraryCall(
            binding.confirmButton,
            EncodedConfigHolder.CONFIRM_SET_ON_CLICK_LISTENER,
            arrayOf<Any?>(
                View.OnClickListener {
                    this@KBTutorialPage.finish()
                },
            ),
        )
    }



    /**
     * Inner so it can reach the activity's resources, packageName and context while inflating
     * pages.
     */
    inner class BannerPagerAdapter : PagerAdapter() {

        /**
         * The page count is 5 or 6, chosen by a decoded integer.
         */
        override fun getCount(): Int =
            if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-369941111, 988917906, 1027988245, byteArrayOf(), -545462644, false)) > 6) 6 else 5

        /**
         * Reporting every item as changed means notifyDataSetChanged rebuilds all pages instead of
         * keeping the ones already shown.
         */
        override fun getItemPosition(`object`: Any): Int = POSITION_NONE


        /**
         * Returns the inflated view itself as the page key, which is what isViewFromObject and
         * destroyItem rely on.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val layoutId =
                if (Integer.parseInt(StringDecoder.decodeWithFourKeys(-1570884468, -1090682861, byteArrayOf(), 125888171, -900870311, false)) > 2131558778)
                    R.layout.view_wheel_date_picker
                else
                    R.layout.view_tutorial_banner

            // Inflates with this activity, the chosen layout id and a null parent in decoded
            // slots, so the view is created detached and added to the container further down.
            val layout: View = CallDispatcher.invokeAndroidApi(
                null,
                CallDispatcher.INFLATE,
                arrayOfNulls<Any?>(
                    if (Integer.parseInt(StringDecoder.decodeWithFourKeys(byteArrayOf(), -1086864039, 956981237, 925693152, -906971224, false)) > 4) 4 else 3,
                ).also {
                    it[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(1154571223, byteArrayOf(), 1111291373, -1321261987, false)) > 1) 1 else 0] = this@KBTutorialPage
                    it[if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1955868995, 281663011, false)) > 0) 1 else 0] = layoutId
                    it[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(-954331675, -430922866, byteArrayOf(), -1884306976, false)) > 1) 2 else 1] = null
                },
            ) as View


            try {
                // The drawable name is a decoded prefix plus the page number, possibly shifted by
                // one, so the images must use names that follow that numbering.
                val bannerResource = resources.getIdentifier(
                    StringBuilder().append(StringDecoder.decodeWithThreeKeys(byteArrayOf(), 1672721592, -155333491, -804783684, false)).append(position + (if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1955868995, 281663011, false)) > 0) 1 else 0)).toString(),
                    StringDecoder.decodeWithFourKeys(byteArrayOf(), 1443435660, 473991811, 1812664426, -1746814462, false),
                    packageName
                )

                val imageDrawable = ContextCompat.getDrawable(this@KBTutorialPage, bannerResource)
                val imageView = layout.findViewById<View>(
                    if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(-1353335512, -133377242, byteArrayOf(), false)) > 2131362935) R.id.imageBanner else R.id.image
                ) as ImageView
                imageView.background = imageDrawable

                // Index 0 puts the new page at the front of the container's child list.
                container.addView(layout, 0)

                // Adjust image size to fit the screen properly
                val screenWidth = DeviceUtils.getDeviceWidth(this@KBTutorialPage)
                // The width is 0.7916667 of the screen but at most 285dp; since 0.7916667 × 360 =
                // 285, screens wider than 360dp hit the cap.
                val dp285 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 285f, resources.displayMetrics)
                val desiredWidth = screenWidth * 0.7916667f
                val targetWidth = if (desiredWidth > dp285) dp285 else desiredWidth
                // Keeps a fixed aspect ratio: at the 285dp cap the height is about 449dp.
                val targetHeight = targetWidth * 1.5754386f

                imageView.layoutParams.width = targetWidth.toInt()
                imageView.layoutParams.height = targetHeight.toInt()
                // Changing the LayoutParams fields in place does not trigger a new layout pass, so
                // one is requested explicitly.
                imageView.requestLayout()
            } catch (e: Exception) {
                // The exception is printed and not rethrown, so the inflated layout is still
                // returned when lookup or sizing fails.
                LibraryCallDispatcher.dispatch(e, LibraryCallDispatcher.PRINT_STACK_TRACE, arrayOf<Any?>())
            }

            return layout
        }

        /**
         * True when the pager's child view is the same as the key object, because instantiateItem
         * returns the view itself as the key.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            val result = LibraryCallDispatcher.dispatch(
                null,
                LibraryCallDispatcher.ARE_EQUAL,
                arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(-954331675, -430922866, byteArrayOf(), -1884306976, false)) <= 3) 2 else 3).also {
                    it[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(1154571223, byteArrayOf(), 1111291373, -1321261987, false)) > 1) 1 else 0] = view
                    it[if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1955868995, 281663011, false)) <= 0) 0 else 1] = `object`
                },
            ) as Boolean

            return result
        }

        /**
         * The key object is cast back to View and removed, which works because the key is the
         * inflated page view.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            CallDispatcher.invokeAndroidApi(
                container,
                CallDispatcher.REMOVE_VIEW,
                arrayOfNulls<Any?>(if (Integer.parseInt(StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1955868995, 281663011, false)) > 0) 1 else 0).also {
                    it[if (Integer.parseInt(StringDecoder.decodeWithThreeKeys(1154571223, byteArrayOf(), 1111291373, -1321261987, false)) > 1) 1 else 0] = `object` as View
                },
            )
        }
    }
}

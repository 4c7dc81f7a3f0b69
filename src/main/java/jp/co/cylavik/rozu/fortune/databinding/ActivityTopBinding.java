/*
 * Wraps the inflated activity_top layout in one object that holds a typed, non-null reference to
 * each of its named child views, so callers use fields instead of repeated findViewById calls.
 * Control runs from inflate to bind to the private constructor. inflate builds the view tree from
 * R.layout.activity_top and can add it to a parent. bind looks up every child by resource ID and
 * stops at the first absent one. Only when all are present does it cast the root to DrawerLayout
 * and pass everything to the constructor. A missing child ends in a NullPointerException that
 * names it, a child of the wrong class in a ClassCastException, and after construction every
 * reference is final and never reassigned.
 */
package jp.co.cylavik.rozu.fortune.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.viewbinding.ViewBinding;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import jp.co.cylavik.rozu.fortune.R;

public final class ActivityTopBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. Its DrawerLayout type comes from the cast that bind
   * applies to the view it was given, so a layout whose top view is not a DrawerLayout can never
   * produce a binding.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Found through R.id.LifeButton. The capital first letter matches the resource ID exactly,
   * because bind uses one spelling for the ID, the field and the error text. The Life, Love and
   * Marriage entries each pair an ImageView with a RelativeLayout. Their declaration order is also
   * the order in which bind checks them, and that order decides which name a failure reports.
   */
  @NonNull
  public final ImageView LifeButton;

  @NonNull
  public final RelativeLayout LifeLayout;

  @NonNull
  public final ImageView LoveButton;

  @NonNull
  public final RelativeLayout LoveLayout;

  @NonNull
  public final ImageView MarriageButton;

  @NonNull
  public final RelativeLayout MarriageLayout;

  /**
   * Both advertising fields are WebView instances that exist as soon as the layout is inflated.
   * Nothing in this class loads a page into them or configures them, so whatever they show is set
   * by the code that holds the binding.
   */
  @NonNull
  public final WebView advertising1;

  @NonNull
  public final WebView advertising2;

  @NonNull
  public final TextView appraisalHistoryButton;

  /**
   * The category fields run in lexical rather than numeric order, so category10, category11 and
   * category12 sit between category1 and category2. That order changes none of the values held. It
   * only fixes the sequence in which bind looks them up, and so which missing one is reported
   * first.
   */
  @NonNull
  public final TextView category0;

  @NonNull
  public final TextView category1;

  @NonNull
  public final TextView category10;

  @NonNull
  public final TextView category11;

  @NonNull
  public final TextView category12;

  @NonNull
  public final TextView category2;

  @NonNull
  public final TextView category3;

  @NonNull
  public final TextView category4;

  @NonNull
  public final TextView category5;

  @NonNull
  public final TextView category6;

  @NonNull
  public final TextView category7;

  @NonNull
  public final TextView category8;

  @NonNull
  public final TextView category9;

  /**
   * Declared as TextView. Because findViewById's result is assigned to this type, the layout may
   * use a TextView or any subclass of it, such as Button, under this ID without breaking bind. A
   * view that is not a TextView at all fails that assignment with a ClassCastException.
   */
  @NonNull
  public final TextView contactUsButton;

  @NonNull
  public final TextView divinationIntroductionButton;

  /**
   * A second DrawerLayout, separate from the private rootView. It is found with findViewById,
   * which checks the view it is called on before that view's descendants. If the layout's top view
   * itself carries R.id.drawer, this field and getRoot() are the same object; otherwise this is a
   * nested view.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final TextView faqButton;

  @NonNull
  public final ImageView firstTopImg;

  @NonNull
  public final TextView fortuneAppNaviButton;

  @NonNull
  public final TextView fortuneTellerButton;

  /**
   * Guideline views from the support constraint library. They are positioning anchors inside a
   * ConstraintLayout rather than visible content. Holding them here lets a caller read or move
   * them through the Guideline API without another lookup. Main1 and Main2 each come in Top,
   * Center and Bottom variants.
   */
  @NonNull
  public final Guideline guidelineMain1Bottom;

  @NonNull
  public final Guideline guidelineMain1Center;

  @NonNull
  public final Guideline guidelineMain1Top;

  @NonNull
  public final Guideline guidelineMain2Bottom;

  @NonNull
  public final Guideline guidelineMain2Center;

  @NonNull
  public final Guideline guidelineMain2Top;

  @NonNull
  public final LinearLayout mainLinearLayout;

  /**
   * Bound to R.id.motif1_8, not to an ID spelled motif18. If that view is absent, the error
   * message reports the field name motif18 rather than the resource name, so search the layout for
   * motif1_8 when this name appears in a crash.
   */
  @NonNull
  public final ImageView motif18;

  /**
   * Bound to R.id.motif_title_1. As with motif18, a missing view is reported under the field name
   * motifTitle1, not under the underscored resource name.
   */
  @NonNull
  public final ImageView motifTitle1;

  @NonNull
  public final LinearLayout myMotifLinearLayout;

  @NonNull
  public final LinearLayout naviCategoryList;

  /**
   * Typed Button, while most entries in the navigation group are TextView. A TextView field would
   * accept a Button, but the reverse does not hold: the view under R.id.naviCloseButton must be a
   * Button or a subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final Button naviCloseButton;

  @NonNull
  public final LinearLayout navigation;

  /**
   * Each navigation field from here to navigationTopButton is a TextView looked up by the ID of
   * the same spelling. bind checks them in declaration order, so navigationContractDescription,
   * which sits between the Category and FreeMenus entries, is reported before any later navigation
   * entry if several are absent.
   */
  @NonNull
  public final TextView navigationAdditionalUpdateButton;

  @NonNull
  public final TextView navigationCategoryButton;

  @NonNull
  public final TextView navigationContractDescription;

  @NonNull
  public final TextView navigationFreeMenusButton;

  @NonNull
  public final TextView navigationNewButton;

  @NonNull
  public final TextView navigationOnayamiButton;

  @NonNull
  public final TextView navigationPremiumButton;

  @NonNull
  public final TextView navigationRankingButton;

  @NonNull
  public final TextView navigationSeeThroughButton;

  @NonNull
  public final TextView navigationSpecialButton;

  @NonNull
  public final TextView navigationTarotButton;

  @NonNull
  public final TextView navigationTopButton;

  /**
   * noticeFreeMenu is a LinearLayout, while noticeFreeMenu1 and noticeFreeMenu2 are
   * RelativeLayouts, each followed by its own Icon, Notice and Text fields. The binding holds all
   * of them side by side. Any parent–child nesting among them exists only in the layout, not in
   * this class.
   */
  @NonNull
  public final LinearLayout noticeFreeMenu;

  @NonNull
  public final RelativeLayout noticeFreeMenu1;

  @NonNull
  public final ImageView noticeFreeMenu1Icon;

  @NonNull
  public final TextView noticeFreeMenu1Notice;

  @NonNull
  public final TextView noticeFreeMenu1Text;

  @NonNull
  public final RelativeLayout noticeFreeMenu2;

  @NonNull
  public final ImageView noticeFreeMenu2Icon;

  @NonNull
  public final TextView noticeFreeMenu2Notice;

  @NonNull
  public final TextView noticeFreeMenu2Text;

  @NonNull
  public final ImageView noticeFreeMenuBackgroundBottom;

  @NonNull
  public final ImageView noticeFreeMenuBackgroundHead;

  /**
   * The field name and R.id.noticeFreeMenuMenuBackgroundCenter are spelled identically, as for
   * every field whose ID has no underscore. Renaming the ID in the layout alone changes the R.id
   * constant this code refers to, so the build fails until the lookup in bind is renamed to match.
   */
  @NonNull
  public final LinearLayout noticeFreeMenuMenuBackgroundCenter;

  @NonNull
  public final TextView profileButton;

  @NonNull
  public final RelativeLayout profileMeRelativeLayout;

  /**
   * Held as a ProgressBar. This class never shows, hides or updates it, so its state stays as the
   * layout declares until the holder of the binding changes it.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * A ScrollView can host only one direct child. Callers that scroll programmatically do so
   * through this reference, since bind does not touch scroll position.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView seeThroughGuidance1;

  @NonNull
  public final ImageView seeThroughGuidance2;

  @NonNull
  public final Button seeThroughSelectedMenu;

  @NonNull
  public final TextView specifiedButton;

  @NonNull
  public final LinearLayout subMenuLinearLayout;

  @NonNull
  public final RelativeLayout subRelativeLayout;

  /**
   * Bound to R.id.tarotCard1. It is a different view from tarotCard11 through tarotCard19, which
   * map to the underscored IDs tarotCard1_1 through tarotCard1_9, so tarotCard1 is not the first
   * of that series.
   */
  @NonNull
  public final ImageView tarotCard1;

  /**
   * Bound to R.id.tarotCard1_1. The same pattern continues through tarotCard19 and
   * R.id.tarotCard1_9, so the last digit is the suffix after the underscore, not part of a
   * two-digit number. A missing tarotCard1_1, for example, is reported as "tarotCard11".
   */
  @NonNull
  public final ImageView tarotCard11;

  @NonNull
  public final ImageView tarotCard12;

  @NonNull
  public final ImageView tarotCard13;

  @NonNull
  public final ImageView tarotCard14;

  @NonNull
  public final ImageView tarotCard15;

  @NonNull
  public final ImageView tarotCard16;

  @NonNull
  public final ImageView tarotCard17;

  @NonNull
  public final ImageView tarotCard18;

  @NonNull
  public final ImageView tarotCard19;

  /**
   * Bound to R.id.tarotCard2, and distinct from tarotCard21 through tarotCard29. Those map to
   * R.id.tarotCard2_1 through R.id.tarotCard2_9 in the same way the tarotCard1 series does.
   */
  @NonNull
  public final ImageView tarotCard2;

  @NonNull
  public final ImageView tarotCard21;

  @NonNull
  public final ImageView tarotCard22;

  @NonNull
  public final ImageView tarotCard23;

  @NonNull
  public final ImageView tarotCard24;

  @NonNull
  public final ImageView tarotCard25;

  @NonNull
  public final ImageView tarotCard26;

  @NonNull
  public final ImageView tarotCard27;

  @NonNull
  public final ImageView tarotCard28;

  @NonNull
  public final ImageView tarotCard29;

  /**
   * tarotCardMain1 and tarotCardMain2 are bound to IDs of the same spelling and are separate from
   * both numbered series above.
   */
  @NonNull
  public final ImageView tarotCardMain1;

  @NonNull
  public final ImageView tarotCardMain2;

  @NonNull
  public final TextView termsButton;

  @NonNull
  public final RelativeLayout titleRelativeLayout;

  @NonNull
  public final LinearLayout topAdditionalUpdateMenu;

  @NonNull
  public final ImageView topAdditionalUpdateMenuBackgroundBottom;

  @NonNull
  public final LinearLayout topAdditionalUpdateMenuBackgroundCenter;

  @NonNull
  public final ImageView topAdditionalUpdateMenuBackgroundHead;

  /**
   * Typed android.support.constraint.ConstraintLayout, and bind's assignment casts to that exact
   * class. A layout that declares a ConstraintLayout from another package under R.id.topBar,
   * without it being a subclass of this one, fails with ClassCastException during bind.
   */
  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final Button topBarNavigationButton;

  /**
   * android.widget.Space views, which take up room in a layout but draw nothing. Holding them lets
   * a caller change their size or visibility to shift the neighbouring top bar views.
   */
  @NonNull
  public final Space topBarSpace1;

  @NonNull
  public final Space topBarSpace4;

  @NonNull
  public final ImageView topBarTitle;

  /**
   * A Button, so the layout must declare a Button or subclass under R.id.topBarUpdateButton. Any
   * click behaviour is attached by the caller, since this class sets no listeners on any view.
   */
  @NonNull
  public final Button topBarUpdateButton;

  @NonNull
  public final LinearLayout topCategoryMenu;

  @NonNull
  public final ImageView topCategoryMenuBackgroundBottom;

  @NonNull
  public final LinearLayout topCategoryMenuBackgroundCenter;

  @NonNull
  public final ImageView topCategoryMenuBackgroundHead;

  @NonNull
  public final RelativeLayout topCategoryMenuList;

  /**
   * The topDaily fields mix ImageView, TextView and RelativeLayout lookups. Each type is checked
   * separately at bind time, so changing, for example, topDailyShowNext to an ImageView in the
   * layout would make bind throw at that lookup.
   */
  @NonNull
  public final ImageView topDailyBackground;

  @NonNull
  public final TextView topDailyShowNext;

  @NonNull
  public final ImageView topDailySliderBackground1;

  @NonNull
  public final TextView topDailyText;

  @NonNull
  public final RelativeLayout topDailyTextRelativeLayout;

  @NonNull
  public final ImageView topFreeBasicFortuneButton1;

  @NonNull
  public final ImageView topFreeBasicFortuneButton2;

  @NonNull
  public final LinearLayout topFreeMenu;

  @NonNull
  public final LinearLayout topFreeMenuList;

  /**
   * A plain ImageView. Nothing here starts, decodes or loops an animation, so any animated content
   * must be supplied through this reference by the holder of the binding.
   */
  @NonNull
  public final ImageView topGifMenuAnimationGif;

  @NonNull
  public final TextView topGitMenuRecommendWord1;

  @NonNull
  public final TextView topGitMenuRecommendWord2;

  @NonNull
  public final LinearLayout topNewMenu;

  @NonNull
  public final ImageView topNewMenuBackgroundBottom;

  @NonNull
  public final LinearLayout topNewMenuBackgroundCenter;

  @NonNull
  public final ImageView topNewMenuBackgroundHead;

  /**
   * topOnayami is a RelativeLayout. The four Button fields that follow, three numbered plus
   * topOnayamiRefleshButton, each require a Button or subclass under their IDs.
   */
  @NonNull
  public final RelativeLayout topOnayami;

  @NonNull
  public final ImageView topOnayamiBackground;

  @NonNull
  public final Button topOnayamiButton1;

  @NonNull
  public final Button topOnayamiButton2;

  @NonNull
  public final Button topOnayamiButton3;

  @NonNull
  public final Button topOnayamiRefleshButton;

  @NonNull
  public final LinearLayout topPremiumMenu;

  @NonNull
  public final ImageView topPremiumMenuBackgroundBottom;

  /**
   * Unlike the other BackgroundCenter fields, which are LinearLayout, this one is a
   * RelativeLayout. A change to the view's class in the layout has to be mirrored in this field,
   * the constructor parameter and the lookup in bind, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout topPremiumMenuBackgroundCenter;

  @NonNull
  public final ImageView topPremiumMenuBackgroundHead;

  /**
   * topPremiumMenuLife, topPremiumMenuLove and topPremiumMenuMarriage are LinearLayout lookups
   * under their own IDs. They are separate views from LifeLayout, LoveLayout and MarriageLayout,
   * which are RelativeLayouts.
   */
  @NonNull
  public final LinearLayout topPremiumMenuLife;

  @NonNull
  public final LinearLayout topPremiumMenuLove;

  @NonNull
  public final LinearLayout topPremiumMenuMarriage;

  @NonNull
  public final LinearLayout topRankingMenu;

  @NonNull
  public final ImageView topRankingMenuBackgroundBottom;

  @NonNull
  public final LinearLayout topRankingMenuBackgroundCenter;

  @NonNull
  public final ImageView topRankingMenuBackgroundHead;

  /**
   * A support-library ConstraintLayout, like topTarotAnimationArea further down. The same
   * exact-class rule as topBar applies to both.
   */
  @NonNull
  public final ConstraintLayout topSeeThroughAnimationArea;

  @NonNull
  public final ImageView topSeeThroughAnimationLight;

  @NonNull
  public final LinearLayout topSeeThroughAnimationSelectMenuList;

  @NonNull
  public final ImageView topSeeThroughBack;

  @NonNull
  public final ImageView topSeeThroughHead;

  @NonNull
  public final RelativeLayout topSeeThroughMain;

  @NonNull
  public final LinearLayout topSpecialMenu;

  @NonNull
  public final ImageView topSpecialMenuBackgroundBottom;

  @NonNull
  public final LinearLayout topSpecialMenuBackgroundCenter;

  @NonNull
  public final ImageView topSpecialMenuBackgroundHead;

  @NonNull
  public final ConstraintLayout topTarotAnimationArea;

  @NonNull
  public final ImageView topTarotAnimationBackground;

  @NonNull
  public final ImageView topTarotAnimationLight;

  @NonNull
  public final LinearLayout topTarotAnimationSelectMenuList;

  @NonNull
  public final ImageView topTarotGuidance1;

  @NonNull
  public final ImageView topTarotGuidance2;

  @NonNull
  public final ImageView topTarotHead;

  @NonNull
  public final RelativeLayout topTarotMain;

  /**
   * A Button, parallel to seeThroughSelectedMenu. Both must be Button instances in the layout.
   */
  @NonNull
  public final Button topTarotSelectedMenu;

  /**
   * Typed ImageView even though their names end in Button. The type only limits which methods the
   * field exposes; any View accepts a click listener, so callers can still make these respond to
   * taps.
   */
  @NonNull
  public final ImageView topVariousAppraisalHistoryButton;

  @NonNull
  public final ImageView topVariousOsusumeButton;

  @NonNull
  public final ImageView topVariousProfileButton;

  @NonNull
  public final ImageView topVariousTelingInfoButton;

  @NonNull
  public final ImageView topVariousTellerInfoButton;

  /**
   * Private, so only bind can call it. Parameters arrive in the same order as the fields are
   * declared, and the call in bind passes them positionally. Many neighbours share a type, for
   * example runs of ImageView, so swapping two arguments would still compile and would silently
   * bind one view to another's field. Keep the declaration, this list and the call in bind in the
   * same order.
   */
  private ActivityTopBinding(@NonNull DrawerLayout rootView, @NonNull ImageView LifeButton,
      @NonNull RelativeLayout LifeLayout, @NonNull ImageView LoveButton,
      @NonNull RelativeLayout LoveLayout, @NonNull ImageView MarriageButton,
      @NonNull RelativeLayout MarriageLayout, @NonNull WebView advertising1,
      @NonNull WebView advertising2, @NonNull TextView appraisalHistoryButton,
      @NonNull TextView category0, @NonNull TextView category1, @NonNull TextView category10,
      @NonNull TextView category11, @NonNull TextView category12, @NonNull TextView category2,
      @NonNull TextView category3, @NonNull TextView category4, @NonNull TextView category5,
      @NonNull TextView category6, @NonNull TextView category7, @NonNull TextView category8,
      @NonNull TextView category9, @NonNull TextView contactUsButton,
      @NonNull TextView divinationIntroductionButton, @NonNull DrawerLayout drawer,
      @NonNull TextView faqButton, @NonNull ImageView firstTopImg,
      @NonNull TextView fortuneAppNaviButton, @NonNull TextView fortuneTellerButton,
      @NonNull Guideline guidelineMain1Bottom, @NonNull Guideline guidelineMain1Center,
      @NonNull Guideline guidelineMain1Top, @NonNull Guideline guidelineMain2Bottom,
      @NonNull Guideline guidelineMain2Center, @NonNull Guideline guidelineMain2Top,
      @NonNull LinearLayout mainLinearLayout, @NonNull ImageView motif18,
      @NonNull ImageView motifTitle1, @NonNull LinearLayout myMotifLinearLayout,
      @NonNull LinearLayout naviCategoryList, @NonNull Button naviCloseButton,
      @NonNull LinearLayout navigation, @NonNull TextView navigationAdditionalUpdateButton,
      @NonNull TextView navigationCategoryButton, @NonNull TextView navigationContractDescription,
      @NonNull TextView navigationFreeMenusButton, @NonNull TextView navigationNewButton,
      @NonNull TextView navigationOnayamiButton, @NonNull TextView navigationPremiumButton,
      @NonNull TextView navigationRankingButton, @NonNull TextView navigationSeeThroughButton,
      @NonNull TextView navigationSpecialButton, @NonNull TextView navigationTarotButton,
      @NonNull TextView navigationTopButton, @NonNull LinearLayout noticeFreeMenu,
      @NonNull RelativeLayout noticeFreeMenu1, @NonNull ImageView noticeFreeMenu1Icon,
      @NonNull TextView noticeFreeMenu1Notice, @NonNull TextView noticeFreeMenu1Text,
      @NonNull RelativeLayout noticeFreeMenu2, @NonNull ImageView noticeFreeMenu2Icon,
      @NonNull TextView noticeFreeMenu2Notice, @NonNull TextView noticeFreeMenu2Text,
      @NonNull ImageView noticeFreeMenuBackgroundBottom,
      @NonNull ImageView noticeFreeMenuBackgroundHead,
      @NonNull LinearLayout noticeFreeMenuMenuBackgroundCenter, @NonNull TextView profileButton,
      @NonNull RelativeLayout profileMeRelativeLayout, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull ImageView seeThroughGuidance1,
      @NonNull ImageView seeThroughGuidance2, @NonNull Button seeThroughSelectedMenu,
      @NonNull TextView specifiedButton, @NonNull LinearLayout subMenuLinearLayout,
      @NonNull RelativeLayout subRelativeLayout, @NonNull ImageView tarotCard1,
      @NonNull ImageView tarotCard11, @NonNull ImageView tarotCard12,
      @NonNull ImageView tarotCard13, @NonNull ImageView tarotCard14,
      @NonNull ImageView tarotCard15, @NonNull ImageView tarotCard16,
      @NonNull ImageView tarotCard17, @NonNull ImageView tarotCard18,
      @NonNull ImageView tarotCard19, @NonNull ImageView tarotCard2,
      @NonNull ImageView tarotCard21, @NonNull ImageView tarotCard22,
      @NonNull ImageView tarotCard23, @NonNull ImageView tarotCard24,
      @NonNull ImageView tarotCard25, @NonNull ImageView tarotCard26,
      @NonNull ImageView tarotCard27, @NonNull ImageView tarotCard28,
      @NonNull ImageView tarotCard29, @NonNull ImageView tarotCardMain1,
      @NonNull ImageView tarotCardMain2, @NonNull TextView termsButton,
      @NonNull RelativeLayout titleRelativeLayout, @NonNull LinearLayout topAdditionalUpdateMenu,
      @NonNull ImageView topAdditionalUpdateMenuBackgroundBottom,
      @NonNull LinearLayout topAdditionalUpdateMenuBackgroundCenter,
      @NonNull ImageView topAdditionalUpdateMenuBackgroundHead,
      @NonNull ConstraintLayout topBar, @NonNull Button topBarNavigationButton,
      @NonNull Space topBarSpace1, @NonNull Space topBarSpace4, @NonNull ImageView topBarTitle,
      @NonNull Button topBarUpdateButton, @NonNull LinearLayout topCategoryMenu,
      @NonNull ImageView topCategoryMenuBackgroundBottom,
      @NonNull LinearLayout topCategoryMenuBackgroundCenter,
      @NonNull ImageView topCategoryMenuBackgroundHead,
      @NonNull RelativeLayout topCategoryMenuList, @NonNull ImageView topDailyBackground,
      @NonNull TextView topDailyShowNext, @NonNull ImageView topDailySliderBackground1,
      @NonNull TextView topDailyText, @NonNull RelativeLayout topDailyTextRelativeLayout,
      @NonNull ImageView topFreeBasicFortuneButton1,
      @NonNull ImageView topFreeBasicFortuneButton2, @NonNull LinearLayout topFreeMenu,
      @NonNull LinearLayout topFreeMenuList, @NonNull ImageView topGifMenuAnimationGif,
      @NonNull TextView topGitMenuRecommendWord1, @NonNull TextView topGitMenuRecommendWord2,
      @NonNull LinearLayout topNewMenu, @NonNull ImageView topNewMenuBackgroundBottom,
      @NonNull LinearLayout topNewMenuBackgroundCenter,
      @NonNull ImageView topNewMenuBackgroundHead, @NonNull RelativeLayout topOnayami,
      @NonNull ImageView topOnayamiBackground, @NonNull Button topOnayamiButton1,
      @NonNull Button topOnayamiButton2, @NonNull Button topOnayamiButton3,
      @NonNull Button topOnayamiRefleshButton, @NonNull LinearLayout topPremiumMenu,
      @NonNull ImageView topPremiumMenuBackgroundBottom,
      @NonNull RelativeLayout topPremiumMenuBackgroundCenter,
      @NonNull ImageView topPremiumMenuBackgroundHead, @NonNull LinearLayout topPremiumMenuLife,
      @NonNull LinearLayout topPremiumMenuLove, @NonNull LinearLayout topPremiumMenuMarriage,
      @NonNull LinearLayout topRankingMenu, @NonNull ImageView topRankingMenuBackgroundBottom,
      @NonNull LinearLayout topRankingMenuBackgroundCenter,
      @NonNull ImageView topRankingMenuBackgroundHead,
      @NonNull ConstraintLayout topSeeThroughAnimationArea,
      @NonNull ImageView topSeeThroughAnimationLight,
      @NonNull LinearLayout topSeeThroughAnimationSelectMenuList,
      @NonNull ImageView topSeeThroughBack, @NonNull ImageView topSeeThroughHead,
      @NonNull RelativeLayout topSeeThroughMain, @NonNull LinearLayout topSpecialMenu,
      @NonNull ImageView topSpecialMenuBackgroundBottom,
      @NonNull LinearLayout topSpecialMenuBackgroundCenter,
      @NonNull ImageView topSpecialMenuBackgroundHead,
      @NonNull ConstraintLayout topTarotAnimationArea,
      @NonNull ImageView topTarotAnimationBackground,
      @NonNull ImageView topTarotAnimationLight,
      @NonNull LinearLayout topTarotAnimationSelectMenuList, @NonNull ImageView topTarotGuidance1,
      @NonNull ImageView topTarotGuidance2, @NonNull ImageView topTarotHead,
      @NonNull RelativeLayout topTarotMain, @NonNull Button topTarotSelectedMenu,
      @NonNull ImageView topVariousAppraisalHistoryButton,
      @NonNull ImageView topVariousOsusumeButton, @NonNull ImageView topVariousProfileButton,
      @NonNull ImageView topVariousTelingInfoButton,
      @NonNull ImageView topVariousTellerInfoButton) {
    // No null checks are made here. @NonNull is an annotation read by tools and has no runtime
    // effect, so non-null values depend entirely on bind having rejected every absent view before
    // reaching this constructor.
    this.rootView = rootView;
    this.LifeButton = LifeButton;
    this.LifeLayout = LifeLayout;
    this.LoveButton = LoveButton;
    this.LoveLayout = LoveLayout;
    this.MarriageButton = MarriageButton;
    this.MarriageLayout = MarriageLayout;
    this.advertising1 = advertising1;
    this.advertising2 = advertising2;
    this.appraisalHistoryButton = appraisalHistoryButton;
    this.category0 = category0;
    this.category1 = category1;
    this.category10 = category10;
    this.category11 = category11;
    this.category12 = category12;
    this.category2 = category2;
    this.category3 = category3;
    this.category4 = category4;
    this.category5 = category5;
    this.category6 = category6;
    this.category7 = category7;
    this.category8 = category8;
    this.category9 = category9;
    this.contactUsButton = contactUsButton;
    this.divinationIntroductionButton = divinationIntroductionButton;
    // Stored as a separate reference even when it is the same object as rootView. Whether the two
    // coincide depends on whether the layout's top view carries R.id.drawer.
    this.drawer = drawer;
    this.faqButton = faqButton;
    this.firstTopImg = firstTopImg;
    this.fortuneAppNaviButton = fortuneAppNaviButton;
    this.fortuneTellerButton = fortuneTellerButton;
    this.guidelineMain1Bottom = guidelineMain1Bottom;
    this.guidelineMain1Center = guidelineMain1Center;
    this.guidelineMain1Top = guidelineMain1Top;
    this.guidelineMain2Bottom = guidelineMain2Bottom;
    this.guidelineMain2Center = guidelineMain2Center;
    this.guidelineMain2Top = guidelineMain2Top;
    this.mainLinearLayout = mainLinearLayout;
    this.motif18 = motif18;
    this.motifTitle1 = motifTitle1;
    this.myMotifLinearLayout = myMotifLinearLayout;
    this.naviCategoryList = naviCategoryList;
    this.naviCloseButton = naviCloseButton;
    this.navigation = navigation;
    this.navigationAdditionalUpdateButton = navigationAdditionalUpdateButton;
    this.navigationCategoryButton = navigationCategoryButton;
    this.navigationContractDescription = navigationContractDescription;
    this.navigationFreeMenusButton = navigationFreeMenusButton;
    this.navigationNewButton = navigationNewButton;
    this.navigationOnayamiButton = navigationOnayamiButton;
    this.navigationPremiumButton = navigationPremiumButton;
    this.navigationRankingButton = navigationRankingButton;
    this.navigationSeeThroughButton = navigationSeeThroughButton;
    this.navigationSpecialButton = navigationSpecialButton;
    this.navigationTarotButton = navigationTarotButton;
    this.navigationTopButton = navigationTopButton;
    this.noticeFreeMenu = noticeFreeMenu;
    this.noticeFreeMenu1 = noticeFreeMenu1;
    this.noticeFreeMenu1Icon = noticeFreeMenu1Icon;
    this.noticeFreeMenu1Notice = noticeFreeMenu1Notice;
    this.noticeFreeMenu1Text = noticeFreeMenu1Text;
    this.noticeFreeMenu2 = noticeFreeMenu2;
    this.noticeFreeMenu2Icon = noticeFreeMenu2Icon;
    this.noticeFreeMenu2Notice = noticeFreeMenu2Notice;
    this.noticeFreeMenu2Text = noticeFreeMenu2Text;
    this.noticeFreeMenuBackgroundBottom = noticeFreeMenuBackgroundBottom;
    this.noticeFreeMenuBackgroundHead = noticeFreeMenuBackgroundHead;
    this.noticeFreeMenuMenuBackgroundCenter = noticeFreeMenuMenuBackgroundCenter;
    this.profileButton = profileButton;
    this.profileMeRelativeLayout = profileMeRelativeLayout;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.seeThroughGuidance1 = seeThroughGuidance1;
    this.seeThroughGuidance2 = seeThroughGuidance2;
    this.seeThroughSelectedMenu = seeThroughSelectedMenu;
    this.specifiedButton = specifiedButton;
    this.subMenuLinearLayout = subMenuLinearLayout;
    this.subRelativeLayout = subRelativeLayout;
    this.tarotCard1 = tarotCard1;
    this.tarotCard11 = tarotCard11;
    this.tarotCard12 = tarotCard12;
    this.tarotCard13 = tarotCard13;
    this.tarotCard14 = tarotCard14;
    this.tarotCard15 = tarotCard15;
    this.tarotCard16 = tarotCard16;
    this.tarotCard17 = tarotCard17;
    this.tarotCard18 = tarotCard18;
    this.tarotCard19 = tarotCard19;
    this.tarotCard2 = tarotCard2;
    this.tarotCard21 = tarotCard21;
    this.tarotCard22 = tarotCard22;
    this.tarotCard23 = tarotCard23;
    this.tarotCard24 = tarotCard24;
    this.tarotCard25 = tarotCard25;
    this.tarotCard26 = tarotCard26;
    this.tarotCard27 = tarotCard27;
    this.tarotCard28 = tarotCard28;
    this.tarotCard29 = tarotCard29;
    this.tarotCardMain1 = tarotCardMain1;
    this.tarotCardMain2 = tarotCardMain2;
    this.termsButton = termsButton;
    this.titleRelativeLayout = titleRelativeLayout;
    this.topAdditionalUpdateMenu = topAdditionalUpdateMenu;
    this.topAdditionalUpdateMenuBackgroundBottom = topAdditionalUpdateMenuBackgroundBottom;
    this.topAdditionalUpdateMenuBackgroundCenter = topAdditionalUpdateMenuBackgroundCenter;
    this.topAdditionalUpdateMenuBackgroundHead = topAdditionalUpdateMenuBackgroundHead;
    this.topBar = topBar;
    this.topBarNavigationButton = topBarNavigationButton;
    this.topBarSpace1 = topBarSpace1;
    this.topBarSpace4 = topBarSpace4;
    this.topBarTitle = topBarTitle;
    this.topBarUpdateButton = topBarUpdateButton;
    this.topCategoryMenu = topCategoryMenu;
    this.topCategoryMenuBackgroundBottom = topCategoryMenuBackgroundBottom;
    this.topCategoryMenuBackgroundCenter = topCategoryMenuBackgroundCenter;
    this.topCategoryMenuBackgroundHead = topCategoryMenuBackgroundHead;
    this.topCategoryMenuList = topCategoryMenuList;
    this.topDailyBackground = topDailyBackground;
    this.topDailyShowNext = topDailyShowNext;
    this.topDailySliderBackground1 = topDailySliderBackground1;
    this.topDailyText = topDailyText;
    this.topDailyTextRelativeLayout = topDailyTextRelativeLayout;
    this.topFreeBasicFortuneButton1 = topFreeBasicFortuneButton1;
    this.topFreeBasicFortuneButton2 = topFreeBasicFortuneButton2;
    this.topFreeMenu = topFreeMenu;
    this.topFreeMenuList = topFreeMenuList;
    this.topGifMenuAnimationGif = topGifMenuAnimationGif;
    this.topGitMenuRecommendWord1 = topGitMenuRecommendWord1;
    this.topGitMenuRecommendWord2 = topGitMenuRecommendWord2;
    this.topNewMenu = topNewMenu;
    this.topNewMenuBackgroundBottom = topNewMenuBackgroundBottom;
    this.topNewMenuBackgroundCenter = topNewMenuBackgroundCenter;
    this.topNewMenuBackgroundHead = topNewMenuBackgroundHead;
    this.topOnayami = topOnayami;
    this.topOnayamiBackground = topOnayamiBackground;
    this.topOnayamiButton1 = topOnayamiButton1;
    this.topOnayamiButton2 = topOnayamiButton2;
    this.topOnayamiButton3 = topOnayamiButton3;
    this.topOnayamiRefleshButton = topOnayamiRefleshButton;
    this.topPremiumMenu = topPremiumMenu;
    this.topPremiumMenuBackgroundBottom = topPremiumMenuBackgroundBottom;
    this.topPremiumMenuBackgroundCenter = topPremiumMenuBackgroundCenter;
    this.topPremiumMenuBackgroundHead = topPremiumMenuBackgroundHead;
    this.topPremiumMenuLife = topPremiumMenuLife;
    this.topPremiumMenuLove = topPremiumMenuLove;
    this.topPremiumMenuMarriage = topPremiumMenuMarriage;
    this.topRankingMenu = topRankingMenu;
    this.topRankingMenuBackgroundBottom = topRankingMenuBackgroundBottom;
    this.topRankingMenuBackgroundCenter = topRankingMenuBackgroundCenter;
    this.topRankingMenuBackgroundHead = topRankingMenuBackgroundHead;
    this.topSeeThroughAnimationArea = topSeeThroughAnimationArea;
    this.topSeeThroughAnimationLight = topSeeThroughAnimationLight;
    this.topSeeThroughAnimationSelectMenuList = topSeeThroughAnimationSelectMenuList;
    this.topSeeThroughBack = topSeeThroughBack;
    this.topSeeThroughHead = topSeeThroughHead;
    this.topSeeThroughMain = topSeeThroughMain;
    this.topSpecialMenu = topSpecialMenu;
    this.topSpecialMenuBackgroundBottom = topSpecialMenuBackgroundBottom;
    this.topSpecialMenuBackgroundCenter = topSpecialMenuBackgroundCenter;
    this.topSpecialMenuBackgroundHead = topSpecialMenuBackgroundHead;
    this.topTarotAnimationArea = topTarotAnimationArea;
    this.topTarotAnimationBackground = topTarotAnimationBackground;
    this.topTarotAnimationLight = topTarotAnimationLight;
    this.topTarotAnimationSelectMenuList = topTarotAnimationSelectMenuList;
    this.topTarotGuidance1 = topTarotGuidance1;
    this.topTarotGuidance2 = topTarotGuidance2;
    this.topTarotHead = topTarotHead;
    this.topTarotMain = topTarotMain;
    this.topTarotSelectedMenu = topTarotSelectedMenu;
    this.topVariousAppraisalHistoryButton = topVariousAppraisalHistoryButton;
    this.topVariousOsusumeButton = topVariousOsusumeButton;
    this.topVariousProfileButton = topVariousProfileButton;
    this.topVariousTelingInfoButton = topVariousTelingInfoButton;
    this.topVariousTellerInfoButton = topVariousTellerInfoButton;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returns the reference fixed at construction, so repeated calls yield the same object. The
    // return type is narrowed to DrawerLayout from ViewBinding's View, which lets callers use
    // drawer methods without a cast.
    return rootView;
  }

  /**
   * Convenience overload for a binding with no parent.
   */
  @NonNull
  public static ActivityTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means LayoutInflater has no parent from which to generate layout
    // params, so layout_ attributes on the layout's top element are not applied. With
    // attachToParent false, the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * unconditionally at addView and a null parent throws NullPointerException there. When
   * attachToParent is false, parent may be null or non-null. A non-null parent is used only for
   * layout params and is not modified.
   */
  @NonNull
  public static ActivityTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. LayoutInflater returns the parent, not the inflated view,
    // when it attaches, and bind needs the layout's own top view. Passing the parent still lets
    // the inflater build layout params that fit that parent type.
    View root = inflater.inflate(R.layout.activity_top, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so root is still the layout's top view. The
      // view is added at the end of parent's children, using the layout params produced at
      // inflation.
      parent.addView(root);
    }
    // Every path through this overload ends in bind, so an inflated tree that lacks a required
    // child, or holds one of the wrong type, throws here instead of returning a partial binding.
    return bind(root);
  }

  /**
   * rootView must be the top view of an activity_top tree, or an equivalent tree with the same
   * IDs, and must be a DrawerLayout. findViewById searches rootView and all of its descendants, so
   * the children may be at any depth. Each call walks the tree again, so bind once and keep the
   * returned object rather than calling bind repeatedly.
   */
  @NonNull
  public static ActivityTopBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    String missingId;
    // A labelled block is used as a single exit for failures. Each break jumps past the return to
    // the throw, and normal completion always returns inside the block, so the throw is reached
    // only via a break. Java's definite-assignment rules accept missingId at the throw because
    // every break is preceded by an assignment.
    missingId: {
      // findViewById is generic, so its result is cast to the declared type on assignment. If the
      // view under this ID is some other class, a ClassCastException is thrown here rather than
      // the NullPointerException used for a missing view. If an ID appears more than once in the
      // tree, the lookup returns whichever match it reaches first.
      ImageView LifeButton = rootView.findViewById(R.id.LifeButton);
      if (LifeButton == null) {
        missingId = "LifeButton";
        break missingId;
      }
      RelativeLayout LifeLayout = rootView.findViewById(R.id.LifeLayout);
      if (LifeLayout == null) {
        missingId = "LifeLayout";
        break missingId;
      }
      ImageView LoveButton = rootView.findViewById(R.id.LoveButton);
      if (LoveButton == null) {
        missingId = "LoveButton";
        break missingId;
      }
      RelativeLayout LoveLayout = rootView.findViewById(R.id.LoveLayout);
      if (LoveLayout == null) {
        missingId = "LoveLayout";
        break missingId;
      }
      ImageView MarriageButton = rootView.findViewById(R.id.MarriageButton);
      if (MarriageButton == null) {
        missingId = "MarriageButton";
        break missingId;
      }
      RelativeLayout MarriageLayout = rootView.findViewById(R.id.MarriageLayout);
      if (MarriageLayout == null) {
        missingId = "MarriageLayout";
        break missingId;
      }
      // WebView instances are constructed during inflation, before this lookup. A missing or
      // wrong-typed advertising view therefore fails here, after any earlier lookups have already
      // succeeded.
      WebView advertising1 = rootView.findViewById(R.id.advertising1);
      if (advertising1 == null) {
        missingId = "advertising1";
        break missingId;
      }
      WebView advertising2 = rootView.findViewById(R.id.advertising2);
      if (advertising2 == null) {
        missingId = "advertising2";
        break missingId;
      }
      TextView appraisalHistoryButton = rootView.findViewById(R.id.appraisalHistoryButton);
      if (appraisalHistoryButton == null) {
        missingId = "appraisalHistoryButton";
        break missingId;
      }
      TextView category0 = rootView.findViewById(R.id.category0);
      if (category0 == null) {
        missingId = "category0";
        break missingId;
      }
      TextView category1 = rootView.findViewById(R.id.category1);
      if (category1 == null) {
        missingId = "category1";
        break missingId;
      }
      // Lookups follow field order, which is lexical, so category10 is checked before category2.
      // If both category2 and category10 were absent, the error would read "Missing required view
      // with ID: category10".
      TextView category10 = rootView.findViewById(R.id.category10);
      if (category10 == null) {
        missingId = "category10";
        break missingId;
      }
      TextView category11 = rootView.findViewById(R.id.category11);
      if (category11 == null) {
        missingId = "category11";
        break missingId;
      }
      TextView category12 = rootView.findViewById(R.id.category12);
      if (category12 == null) {
        missingId = "category12";
        break missingId;
      }
      TextView category2 = rootView.findViewById(R.id.category2);
      if (category2 == null) {
        missingId = "category2";
        break missingId;
      }
      TextView category3 = rootView.findViewById(R.id.category3);
      if (category3 == null) {
        missingId = "category3";
        break missingId;
      }
      TextView category4 = rootView.findViewById(R.id.category4);
      if (category4 == null) {
        missingId = "category4";
        break missingId;
      }
      TextView category5 = rootView.findViewById(R.id.category5);
      if (category5 == null) {
        missingId = "category5";
        break missingId;
      }
      TextView category6 = rootView.findViewById(R.id.category6);
      if (category6 == null) {
        missingId = "category6";
        break missingId;
      }
      TextView category7 = rootView.findViewById(R.id.category7);
      if (category7 == null) {
        missingId = "category7";
        break missingId;
      }
      TextView category8 = rootView.findViewById(R.id.category8);
      if (category8 == null) {
        missingId = "category8";
        break missingId;
      }
      TextView category9 = rootView.findViewById(R.id.category9);
      if (category9 == null) {
        missingId = "category9";
        break missingId;
      }
      TextView contactUsButton = rootView.findViewById(R.id.contactUsButton);
      if (contactUsButton == null) {
        missingId = "contactUsButton";
        break missingId;
      }
      TextView divinationIntroductionButton = rootView.findViewById(R.id.divinationIntroductionButton);
      if (divinationIntroductionButton == null) {
        missingId = "divinationIntroductionButton";
        break missingId;
      }
      // If the top view itself has R.id.drawer, findViewById returns it here, since the view it is
      // called on is checked before any descendant. The same DrawerLayout then passes both this
      // check and the cast at the end.
      DrawerLayout drawer = rootView.findViewById(R.id.drawer);
      if (drawer == null) {
        missingId = "drawer";
        break missingId;
      }
      TextView faqButton = rootView.findViewById(R.id.faqButton);
      if (faqButton == null) {
        missingId = "faqButton";
        break missingId;
      }
      ImageView firstTopImg = rootView.findViewById(R.id.firstTopImg);
      if (firstTopImg == null) {
        missingId = "firstTopImg";
        break missingId;
      }
      TextView fortuneAppNaviButton = rootView.findViewById(R.id.fortuneAppNaviButton);
      if (fortuneAppNaviButton == null) {
        missingId = "fortuneAppNaviButton";
        break missingId;
      }
      TextView fortuneTellerButton = rootView.findViewById(R.id.fortuneTellerButton);
      if (fortuneTellerButton == null) {
        missingId = "fortuneTellerButton";
        break missingId;
      }
      Guideline guidelineMain1Bottom = rootView.findViewById(R.id.guidelineMain1Bottom);
      if (guidelineMain1Bottom == null) {
        missingId = "guidelineMain1Bottom";
        break missingId;
      }
      Guideline guidelineMain1Center = rootView.findViewById(R.id.guidelineMain1Center);
      if (guidelineMain1Center == null) {
        missingId = "guidelineMain1Center";
        break missingId;
      }
      Guideline guidelineMain1Top = rootView.findViewById(R.id.guidelineMain1Top);
      if (guidelineMain1Top == null) {
        missingId = "guidelineMain1Top";
        break missingId;
      }
      Guideline guidelineMain2Bottom = rootView.findViewById(R.id.guidelineMain2Bottom);
      if (guidelineMain2Bottom == null) {
        missingId = "guidelineMain2Bottom";
        break missingId;
      }
      Guideline guidelineMain2Center = rootView.findViewById(R.id.guidelineMain2Center);
      if (guidelineMain2Center == null) {
        missingId = "guidelineMain2Center";
        break missingId;
      }
      Guideline guidelineMain2Top = rootView.findViewById(R.id.guidelineMain2Top);
      if (guidelineMain2Top == null) {
        missingId = "guidelineMain2Top";
        break missingId;
      }
      LinearLayout mainLinearLayout = rootView.findViewById(R.id.mainLinearLayout);
      if (mainLinearLayout == null) {
        missingId = "mainLinearLayout";
        break missingId;
      }
      // The resource ID is motif1_8 while missingId is set to the field name motif18. A crash
      // message names the field, not the layout ID.
      ImageView motif18 = rootView.findViewById(R.id.motif1_8);
      if (motif18 == null) {
        missingId = "motif18";
        break missingId;
      }
      // Same convention as the line above: R.id.motif_title_1 is reported as "motifTitle1" when
      // absent.
      ImageView motifTitle1 = rootView.findViewById(R.id.motif_title_1);
      if (motifTitle1 == null) {
        missingId = "motifTitle1";
        break missingId;
      }
      LinearLayout myMotifLinearLayout = rootView.findViewById(R.id.myMotifLinearLayout);
      if (myMotifLinearLayout == null) {
        missingId = "myMotifLinearLayout";
        break missingId;
      }
      LinearLayout naviCategoryList = rootView.findViewById(R.id.naviCategoryList);
      if (naviCategoryList == null) {
        missingId = "naviCategoryList";
        break missingId;
      }
      // Assigned to Button, so a layout that uses a plain TextView or ImageView under
      // R.id.naviCloseButton throws ClassCastException here.
      Button naviCloseButton = rootView.findViewById(R.id.naviCloseButton);
      if (naviCloseButton == null) {
        missingId = "naviCloseButton";
        break missingId;
      }
      LinearLayout navigation = rootView.findViewById(R.id.navigation);
      if (navigation == null) {
        missingId = "navigation";
        break missingId;
      }
      // Assigned to TextView, which Button extends. The layout could turn this into a Button
      // without breaking the lookup, while turning it into an ImageView would throw.
      TextView navigationAdditionalUpdateButton = rootView.findViewById(R.id.navigationAdditionalUpdateButton);
      if (navigationAdditionalUpdateButton == null) {
        missingId = "navigationAdditionalUpdateButton";
        break missingId;
      }
      TextView navigationCategoryButton = rootView.findViewById(R.id.navigationCategoryButton);
      if (navigationCategoryButton == null) {
        missingId = "navigationCategoryButton";
        break missingId;
      }
      TextView navigationContractDescription = rootView.findViewById(R.id.navigationContractDescription);
      if (navigationContractDescription == null) {
        missingId = "navigationContractDescription";
        break missingId;
      }
      TextView navigationFreeMenusButton = rootView.findViewById(R.id.navigationFreeMenusButton);
      if (navigationFreeMenusButton == null) {
        missingId = "navigationFreeMenusButton";
        break missingId;
      }
      TextView navigationNewButton = rootView.findViewById(R.id.navigationNewButton);
      if (navigationNewButton == null) {
        missingId = "navigationNewButton";
        break missingId;
      }
      TextView navigationOnayamiButton = rootView.findViewById(R.id.navigationOnayamiButton);
      if (navigationOnayamiButton == null) {
        missingId = "navigationOnayamiButton";
        break missingId;
      }
      TextView navigationPremiumButton = rootView.findViewById(R.id.navigationPremiumButton);
      if (navigationPremiumButton == null) {
        missingId = "navigationPremiumButton";
        break missingId;
      }
      TextView navigationRankingButton = rootView.findViewById(R.id.navigationRankingButton);
      if (navigationRankingButton == null) {
        missingId = "navigationRankingButton";
        break missingId;
      }
      TextView navigationSeeThroughButton = rootView.findViewById(R.id.navigationSeeThroughButton);
      if (navigationSeeThroughButton == null) {
        missingId = "navigationSeeThroughButton";
        break missingId;
      }
      TextView navigationSpecialButton = rootView.findViewById(R.id.navigationSpecialButton);
      if (navigationSpecialButton == null) {
        missingId = "navigationSpecialButton";
        break missingId;
      }
      TextView navigationTarotButton = rootView.findViewById(R.id.navigationTarotButton);
      if (navigationTarotButton == null) {
        missingId = "navigationTarotButton";
        break missingId;
      }
      TextView navigationTopButton = rootView.findViewById(R.id.navigationTopButton);
      if (navigationTopButton == null) {
        missingId = "navigationTopButton";
        break missingId;
      }
      LinearLayout noticeFreeMenu = rootView.findViewById(R.id.noticeFreeMenu);
      if (noticeFreeMenu == null) {
        missingId = "noticeFreeMenu";
        break missingId;
      }
      RelativeLayout noticeFreeMenu1 = rootView.findViewById(R.id.noticeFreeMenu1);
      if (noticeFreeMenu1 == null) {
        missingId = "noticeFreeMenu1";
        break missingId;
      }
      ImageView noticeFreeMenu1Icon = rootView.findViewById(R.id.noticeFreeMenu1Icon);
      if (noticeFreeMenu1Icon == null) {
        missingId = "noticeFreeMenu1Icon";
        break missingId;
      }
      TextView noticeFreeMenu1Notice = rootView.findViewById(R.id.noticeFreeMenu1Notice);
      if (noticeFreeMenu1Notice == null) {
        missingId = "noticeFreeMenu1Notice";
        break missingId;
      }
      TextView noticeFreeMenu1Text = rootView.findViewById(R.id.noticeFreeMenu1Text);
      if (noticeFreeMenu1Text == null) {
        missingId = "noticeFreeMenu1Text";
        break missingId;
      }
      RelativeLayout noticeFreeMenu2 = rootView.findViewById(R.id.noticeFreeMenu2);
      if (noticeFreeMenu2 == null) {
        missingId = "noticeFreeMenu2";
        break missingId;
      }
      ImageView noticeFreeMenu2Icon = rootView.findViewById(R.id.noticeFreeMenu2Icon);
      if (noticeFreeMenu2Icon == null) {
        missingId = "noticeFreeMenu2Icon";
        break missingId;
      }
      TextView noticeFreeMenu2Notice = rootView.findViewById(R.id.noticeFreeMenu2Notice);
      if (noticeFreeMenu2Notice == null) {
        missingId = "noticeFreeMenu2Notice";
        break missingId;
      }
      TextView noticeFreeMenu2Text = rootView.findViewById(R.id.noticeFreeMenu2Text);
      if (noticeFreeMenu2Text == null) {
        missingId = "noticeFreeMenu2Text";
        break missingId;
      }
      ImageView noticeFreeMenuBackgroundBottom = rootView.findViewById(R.id.noticeFreeMenuBackgroundBottom);
      if (noticeFreeMenuBackgroundBottom == null) {
        missingId = "noticeFreeMenuBackgroundBottom";
        break missingId;
      }
      ImageView noticeFreeMenuBackgroundHead = rootView.findViewById(R.id.noticeFreeMenuBackgroundHead);
      if (noticeFreeMenuBackgroundHead == null) {
        missingId = "noticeFreeMenuBackgroundHead";
        break missingId;
      }
      LinearLayout noticeFreeMenuMenuBackgroundCenter = rootView.findViewById(R.id.noticeFreeMenuMenuBackgroundCenter);
      if (noticeFreeMenuMenuBackgroundCenter == null) {
        missingId = "noticeFreeMenuMenuBackgroundCenter";
        break missingId;
      }
      TextView profileButton = rootView.findViewById(R.id.profileButton);
      if (profileButton == null) {
        missingId = "profileButton";
        break missingId;
      }
      RelativeLayout profileMeRelativeLayout = rootView.findViewById(R.id.profileMeRelativeLayout);
      if (profileMeRelativeLayout == null) {
        missingId = "profileMeRelativeLayout";
        break missingId;
      }
      // A ProgressBar lookup. Its subclasses, such as SeekBar, would also satisfy the assignment.
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        missingId = "progressBar";
        break missingId;
      }
      ScrollView scrollView = rootView.findViewById(R.id.scrollView);
      if (scrollView == null) {
        missingId = "scrollView";
        break missingId;
      }
      ImageView seeThroughGuidance1 = rootView.findViewById(R.id.seeThroughGuidance1);
      if (seeThroughGuidance1 == null) {
        missingId = "seeThroughGuidance1";
        break missingId;
      }
      ImageView seeThroughGuidance2 = rootView.findViewById(R.id.seeThroughGuidance2);
      if (seeThroughGuidance2 == null) {
        missingId = "seeThroughGuidance2";
        break missingId;
      }
      Button seeThroughSelectedMenu = rootView.findViewById(R.id.seeThroughSelectedMenu);
      if (seeThroughSelectedMenu == null) {
        missingId = "seeThroughSelectedMenu";
        break missingId;
      }
      TextView specifiedButton = rootView.findViewById(R.id.specifiedButton);
      if (specifiedButton == null) {
        missingId = "specifiedButton";
        break missingId;
      }
      LinearLayout subMenuLinearLayout = rootView.findViewById(R.id.subMenuLinearLayout);
      if (subMenuLinearLayout == null) {
        missingId = "subMenuLinearLayout";
        break missingId;
      }
      RelativeLayout subRelativeLayout = rootView.findViewById(R.id.subRelativeLayout);
      if (subRelativeLayout == null) {
        missingId = "subRelativeLayout";
        break missingId;
      }
      // R.id.tarotCard1 is looked up before the tarotCard1_ series, matching field order, so if
      // this and tarotCard1_1 are both missing the error names tarotCard1.
      ImageView tarotCard1 = rootView.findViewById(R.id.tarotCard1);
      if (tarotCard1 == null) {
        missingId = "tarotCard1";
        break missingId;
      }
      // Resource IDs tarotCard1_1 through tarotCard1_9 feed fields tarotCard11 through
      // tarotCard19. missingId records the field name, so a missing tarotCard1_5 appears as
      // "tarotCard15".
      ImageView tarotCard11 = rootView.findViewById(R.id.tarotCard1_1);
      if (tarotCard11 == null) {
        missingId = "tarotCard11";
        break missingId;
      }
      ImageView tarotCard12 = rootView.findViewById(R.id.tarotCard1_2);
      if (tarotCard12 == null) {
        missingId = "tarotCard12";
        break missingId;
      }
      ImageView tarotCard13 = rootView.findViewById(R.id.tarotCard1_3);
      if (tarotCard13 == null) {
        missingId = "tarotCard13";
        break missingId;
      }
      ImageView tarotCard14 = rootView.findViewById(R.id.tarotCard1_4);
      if (tarotCard14 == null) {
        missingId = "tarotCard14";
        break missingId;
      }
      ImageView tarotCard15 = rootView.findViewById(R.id.tarotCard1_5);
      if (tarotCard15 == null) {
        missingId = "tarotCard15";
        break missingId;
      }
      ImageView tarotCard16 = rootView.findViewById(R.id.tarotCard1_6);
      if (tarotCard16 == null) {
        missingId = "tarotCard16";
        break missingId;
      }
      ImageView tarotCard17 = rootView.findViewById(R.id.tarotCard1_7);
      if (tarotCard17 == null) {
        missingId = "tarotCard17";
        break missingId;
      }
      ImageView tarotCard18 = rootView.findViewById(R.id.tarotCard1_8);
      if (tarotCard18 == null) {
        missingId = "tarotCard18";
        break missingId;
      }
      ImageView tarotCard19 = rootView.findViewById(R.id.tarotCard1_9);
      if (tarotCard19 == null) {
        missingId = "tarotCard19";
        break missingId;
      }
      ImageView tarotCard2 = rootView.findViewById(R.id.tarotCard2);
      if (tarotCard2 == null) {
        missingId = "tarotCard2";
        break missingId;
      }
      // Same mapping for the second series: R.id.tarotCard2_1 through R.id.tarotCard2_9 feed
      // tarotCard21 through tarotCard29.
      ImageView tarotCard21 = rootView.findViewById(R.id.tarotCard2_1);
      if (tarotCard21 == null) {
        missingId = "tarotCard21";
        break missingId;
      }
      ImageView tarotCard22 = rootView.findViewById(R.id.tarotCard2_2);
      if (tarotCard22 == null) {
        missingId = "tarotCard22";
        break missingId;
      }
      ImageView tarotCard23 = rootView.findViewById(R.id.tarotCard2_3);
      if (tarotCard23 == null) {
        missingId = "tarotCard23";
        break missingId;
      }
      ImageView tarotCard24 = rootView.findViewById(R.id.tarotCard2_4);
      if (tarotCard24 == null) {
        missingId = "tarotCard24";
        break missingId;
      }
      ImageView tarotCard25 = rootView.findViewById(R.id.tarotCard2_5);
      if (tarotCard25 == null) {
        missingId = "tarotCard25";
        break missingId;
      }
      ImageView tarotCard26 = rootView.findViewById(R.id.tarotCard2_6);
      if (tarotCard26 == null) {
        missingId = "tarotCard26";
        break missingId;
      }
      ImageView tarotCard27 = rootView.findViewById(R.id.tarotCard2_7);
      if (tarotCard27 == null) {
        missingId = "tarotCard27";
        break missingId;
      }
      ImageView tarotCard28 = rootView.findViewById(R.id.tarotCard2_8);
      if (tarotCard28 == null) {
        missingId = "tarotCard28";
        break missingId;
      }
      ImageView tarotCard29 = rootView.findViewById(R.id.tarotCard2_9);
      if (tarotCard29 == null) {
        missingId = "tarotCard29";
        break missingId;
      }
      ImageView tarotCardMain1 = rootView.findViewById(R.id.tarotCardMain1);
      if (tarotCardMain1 == null) {
        missingId = "tarotCardMain1";
        break missingId;
      }
      ImageView tarotCardMain2 = rootView.findViewById(R.id.tarotCardMain2);
      if (tarotCardMain2 == null) {
        missingId = "tarotCardMain2";
        break missingId;
      }
      TextView termsButton = rootView.findViewById(R.id.termsButton);
      if (termsButton == null) {
        missingId = "termsButton";
        break missingId;
      }
      RelativeLayout titleRelativeLayout = rootView.findViewById(R.id.titleRelativeLayout);
      if (titleRelativeLayout == null) {
        missingId = "titleRelativeLayout";
        break missingId;
      }
      LinearLayout topAdditionalUpdateMenu = rootView.findViewById(R.id.topAdditionalUpdateMenu);
      if (topAdditionalUpdateMenu == null) {
        missingId = "topAdditionalUpdateMenu";
        break missingId;
      }
      ImageView topAdditionalUpdateMenuBackgroundBottom = rootView.findViewById(R.id.topAdditionalUpdateMenuBackgroundBottom);
      if (topAdditionalUpdateMenuBackgroundBottom == null) {
        missingId = "topAdditionalUpdateMenuBackgroundBottom";
        break missingId;
      }
      LinearLayout topAdditionalUpdateMenuBackgroundCenter = rootView.findViewById(R.id.topAdditionalUpdateMenuBackgroundCenter);
      if (topAdditionalUpdateMenuBackgroundCenter == null) {
        missingId = "topAdditionalUpdateMenuBackgroundCenter";
        break missingId;
      }
      ImageView topAdditionalUpdateMenuBackgroundHead = rootView.findViewById(R.id.topAdditionalUpdateMenuBackgroundHead);
      if (topAdditionalUpdateMenuBackgroundHead == null) {
        missingId = "topAdditionalUpdateMenuBackgroundHead";
        break missingId;
      }
      // The assignment casts to android.support.constraint.ConstraintLayout. A view from another
      // ConstraintLayout package under this ID fails here with ClassCastException, not with the
      // missing-view error.
      ConstraintLayout topBar = rootView.findViewById(R.id.topBar);
      if (topBar == null) {
        missingId = "topBar";
        break missingId;
      }
      Button topBarNavigationButton = rootView.findViewById(R.id.topBarNavigationButton);
      if (topBarNavigationButton == null) {
        missingId = "topBarNavigationButton";
        break missingId;
      }
      // Assigned to android.widget.Space. A layout that replaces this with a plain View to make a
      // gap would throw ClassCastException here.
      Space topBarSpace1 = rootView.findViewById(R.id.topBarSpace1);
      if (topBarSpace1 == null) {
        missingId = "topBarSpace1";
        break missingId;
      }
      Space topBarSpace4 = rootView.findViewById(R.id.topBarSpace4);
      if (topBarSpace4 == null) {
        missingId = "topBarSpace4";
        break missingId;
      }
      ImageView topBarTitle = rootView.findViewById(R.id.topBarTitle);
      if (topBarTitle == null) {
        missingId = "topBarTitle";
        break missingId;
      }
      Button topBarUpdateButton = rootView.findViewById(R.id.topBarUpdateButton);
      if (topBarUpdateButton == null) {
        missingId = "topBarUpdateButton";
        break missingId;
      }
      LinearLayout topCategoryMenu = rootView.findViewById(R.id.topCategoryMenu);
      if (topCategoryMenu == null) {
        missingId = "topCategoryMenu";
        break missingId;
      }
      ImageView topCategoryMenuBackgroundBottom = rootView.findViewById(R.id.topCategoryMenuBackgroundBottom);
      if (topCategoryMenuBackgroundBottom == null) {
        missingId = "topCategoryMenuBackgroundBottom";
        break missingId;
      }
      LinearLayout topCategoryMenuBackgroundCenter = rootView.findViewById(R.id.topCategoryMenuBackgroundCenter);
      if (topCategoryMenuBackgroundCenter == null) {
        missingId = "topCategoryMenuBackgroundCenter";
        break missingId;
      }
      ImageView topCategoryMenuBackgroundHead = rootView.findViewById(R.id.topCategoryMenuBackgroundHead);
      if (topCategoryMenuBackgroundHead == null) {
        missingId = "topCategoryMenuBackgroundHead";
        break missingId;
      }
      RelativeLayout topCategoryMenuList = rootView.findViewById(R.id.topCategoryMenuList);
      if (topCategoryMenuList == null) {
        missingId = "topCategoryMenuList";
        break missingId;
      }
      ImageView topDailyBackground = rootView.findViewById(R.id.topDailyBackground);
      if (topDailyBackground == null) {
        missingId = "topDailyBackground";
        break missingId;
      }
      TextView topDailyShowNext = rootView.findViewById(R.id.topDailyShowNext);
      if (topDailyShowNext == null) {
        missingId = "topDailyShowNext";
        break missingId;
      }
      ImageView topDailySliderBackground1 = rootView.findViewById(R.id.topDailySliderBackground1);
      if (topDailySliderBackground1 == null) {
        missingId = "topDailySliderBackground1";
        break missingId;
      }
      TextView topDailyText = rootView.findViewById(R.id.topDailyText);
      if (topDailyText == null) {
        missingId = "topDailyText";
        break missingId;
      }
      RelativeLayout topDailyTextRelativeLayout = rootView.findViewById(R.id.topDailyTextRelativeLayout);
      if (topDailyTextRelativeLayout == null) {
        missingId = "topDailyTextRelativeLayout";
        break missingId;
      }
      ImageView topFreeBasicFortuneButton1 = rootView.findViewById(R.id.topFreeBasicFortuneButton1);
      if (topFreeBasicFortuneButton1 == null) {
        missingId = "topFreeBasicFortuneButton1";
        break missingId;
      }
      ImageView topFreeBasicFortuneButton2 = rootView.findViewById(R.id.topFreeBasicFortuneButton2);
      if (topFreeBasicFortuneButton2 == null) {
        missingId = "topFreeBasicFortuneButton2";
        break missingId;
      }
      LinearLayout topFreeMenu = rootView.findViewById(R.id.topFreeMenu);
      if (topFreeMenu == null) {
        missingId = "topFreeMenu";
        break missingId;
      }
      LinearLayout topFreeMenuList = rootView.findViewById(R.id.topFreeMenuList);
      if (topFreeMenuList == null) {
        missingId = "topFreeMenuList";
        break missingId;
      }
      ImageView topGifMenuAnimationGif = rootView.findViewById(R.id.topGifMenuAnimationGif);
      if (topGifMenuAnimationGif == null) {
        missingId = "topGifMenuAnimationGif";
        break missingId;
      }
      TextView topGitMenuRecommendWord1 = rootView.findViewById(R.id.topGitMenuRecommendWord1);
      if (topGitMenuRecommendWord1 == null) {
        missingId = "topGitMenuRecommendWord1";
        break missingId;
      }
      TextView topGitMenuRecommendWord2 = rootView.findViewById(R.id.topGitMenuRecommendWord2);
      if (topGitMenuRecommendWord2 == null) {
        missingId = "topGitMenuRecommendWord2";
        break missingId;
      }
      LinearLayout topNewMenu = rootView.findViewById(R.id.topNewMenu);
      if (topNewMenu == null) {
        missingId = "topNewMenu";
        break missingId;
      }
      ImageView topNewMenuBackgroundBottom = rootView.findViewById(R.id.topNewMenuBackgroundBottom);
      if (topNewMenuBackgroundBottom == null) {
        missingId = "topNewMenuBackgroundBottom";
        break missingId;
      }
      LinearLayout topNewMenuBackgroundCenter = rootView.findViewById(R.id.topNewMenuBackgroundCenter);
      if (topNewMenuBackgroundCenter == null) {
        missingId = "topNewMenuBackgroundCenter";
        break missingId;
      }
      ImageView topNewMenuBackgroundHead = rootView.findViewById(R.id.topNewMenuBackgroundHead);
      if (topNewMenuBackgroundHead == null) {
        missingId = "topNewMenuBackgroundHead";
        break missingId;
      }
      RelativeLayout topOnayami = rootView.findViewById(R.id.topOnayami);
      if (topOnayami == null) {
        missingId = "topOnayami";
        break missingId;
      }
      ImageView topOnayamiBackground = rootView.findViewById(R.id.topOnayamiBackground);
      if (topOnayamiBackground == null) {
        missingId = "topOnayamiBackground";
        break missingId;
      }
      // All four topOnayami button lookups assign to Button, so each of those IDs must name a
      // Button or a subclass in the layout.
      Button topOnayamiButton1 = rootView.findViewById(R.id.topOnayamiButton1);
      if (topOnayamiButton1 == null) {
        missingId = "topOnayamiButton1";
        break missingId;
      }
      Button topOnayamiButton2 = rootView.findViewById(R.id.topOnayamiButton2);
      if (topOnayamiButton2 == null) {
        missingId = "topOnayamiButton2";
        break missingId;
      }
      Button topOnayamiButton3 = rootView.findViewById(R.id.topOnayamiButton3);
      if (topOnayamiButton3 == null) {
        missingId = "topOnayamiButton3";
        break missingId;
      }
      Button topOnayamiRefleshButton = rootView.findViewById(R.id.topOnayamiRefleshButton);
      if (topOnayamiRefleshButton == null) {
        missingId = "topOnayamiRefleshButton";
        break missingId;
      }
      LinearLayout topPremiumMenu = rootView.findViewById(R.id.topPremiumMenu);
      if (topPremiumMenu == null) {
        missingId = "topPremiumMenu";
        break missingId;
      }
      ImageView topPremiumMenuBackgroundBottom = rootView.findViewById(R.id.topPremiumMenuBackgroundBottom);
      if (topPremiumMenuBackgroundBottom == null) {
        missingId = "topPremiumMenuBackgroundBottom";
        break missingId;
      }
      // This lookup expects a RelativeLayout, unlike the LinearLayout used for the other
      // BackgroundCenter lookups. Changing its class in the layout requires matching changes here,
      // in the field and in the constructor.
      RelativeLayout topPremiumMenuBackgroundCenter = rootView.findViewById(R.id.topPremiumMenuBackgroundCenter);
      if (topPremiumMenuBackgroundCenter == null) {
        missingId = "topPremiumMenuBackgroundCenter";
        break missingId;
      }
      ImageView topPremiumMenuBackgroundHead = rootView.findViewById(R.id.topPremiumMenuBackgroundHead);
      if (topPremiumMenuBackgroundHead == null) {
        missingId = "topPremiumMenuBackgroundHead";
        break missingId;
      }
      LinearLayout topPremiumMenuLife = rootView.findViewById(R.id.topPremiumMenuLife);
      if (topPremiumMenuLife == null) {
        missingId = "topPremiumMenuLife";
        break missingId;
      }
      LinearLayout topPremiumMenuLove = rootView.findViewById(R.id.topPremiumMenuLove);
      if (topPremiumMenuLove == null) {
        missingId = "topPremiumMenuLove";
        break missingId;
      }
      LinearLayout topPremiumMenuMarriage = rootView.findViewById(R.id.topPremiumMenuMarriage);
      if (topPremiumMenuMarriage == null) {
        missingId = "topPremiumMenuMarriage";
        break missingId;
      }
      LinearLayout topRankingMenu = rootView.findViewById(R.id.topRankingMenu);
      if (topRankingMenu == null) {
        missingId = "topRankingMenu";
        break missingId;
      }
      ImageView topRankingMenuBackgroundBottom = rootView.findViewById(R.id.topRankingMenuBackgroundBottom);
      if (topRankingMenuBackgroundBottom == null) {
        missingId = "topRankingMenuBackgroundBottom";
        break missingId;
      }
      LinearLayout topRankingMenuBackgroundCenter = rootView.findViewById(R.id.topRankingMenuBackgroundCenter);
      if (topRankingMenuBackgroundCenter == null) {
        missingId = "topRankingMenuBackgroundCenter";
        break missingId;
      }
      ImageView topRankingMenuBackgroundHead = rootView.findViewById(R.id.topRankingMenuBackgroundHead);
      if (topRankingMenuBackgroundHead == null) {
        missingId = "topRankingMenuBackgroundHead";
        break missingId;
      }
      ConstraintLayout topSeeThroughAnimationArea = rootView.findViewById(R.id.topSeeThroughAnimationArea);
      if (topSeeThroughAnimationArea == null) {
        missingId = "topSeeThroughAnimationArea";
        break missingId;
      }
      ImageView topSeeThroughAnimationLight = rootView.findViewById(R.id.topSeeThroughAnimationLight);
      if (topSeeThroughAnimationLight == null) {
        missingId = "topSeeThroughAnimationLight";
        break missingId;
      }
      LinearLayout topSeeThroughAnimationSelectMenuList = rootView.findViewById(R.id.topSeeThroughAnimationSelectMenuList);
      if (topSeeThroughAnimationSelectMenuList == null) {
        missingId = "topSeeThroughAnimationSelectMenuList";
        break missingId;
      }
      ImageView topSeeThroughBack = rootView.findViewById(R.id.topSeeThroughBack);
      if (topSeeThroughBack == null) {
        missingId = "topSeeThroughBack";
        break missingId;
      }
      ImageView topSeeThroughHead = rootView.findViewById(R.id.topSeeThroughHead);
      if (topSeeThroughHead == null) {
        missingId = "topSeeThroughHead";
        break missingId;
      }
      RelativeLayout topSeeThroughMain = rootView.findViewById(R.id.topSeeThroughMain);
      if (topSeeThroughMain == null) {
        missingId = "topSeeThroughMain";
        break missingId;
      }
      LinearLayout topSpecialMenu = rootView.findViewById(R.id.topSpecialMenu);
      if (topSpecialMenu == null) {
        missingId = "topSpecialMenu";
        break missingId;
      }
      ImageView topSpecialMenuBackgroundBottom = rootView.findViewById(R.id.topSpecialMenuBackgroundBottom);
      if (topSpecialMenuBackgroundBottom == null) {
        missingId = "topSpecialMenuBackgroundBottom";
        break missingId;
      }
      LinearLayout topSpecialMenuBackgroundCenter = rootView.findViewById(R.id.topSpecialMenuBackgroundCenter);
      if (topSpecialMenuBackgroundCenter == null) {
        missingId = "topSpecialMenuBackgroundCenter";
        break missingId;
      }
      ImageView topSpecialMenuBackgroundHead = rootView.findViewById(R.id.topSpecialMenuBackgroundHead);
      if (topSpecialMenuBackgroundHead == null) {
        missingId = "topSpecialMenuBackgroundHead";
        break missingId;
      }
      ConstraintLayout topTarotAnimationArea = rootView.findViewById(R.id.topTarotAnimationArea);
      if (topTarotAnimationArea == null) {
        missingId = "topTarotAnimationArea";
        break missingId;
      }
      ImageView topTarotAnimationBackground = rootView.findViewById(R.id.topTarotAnimationBackground);
      if (topTarotAnimationBackground == null) {
        missingId = "topTarotAnimationBackground";
        break missingId;
      }
      ImageView topTarotAnimationLight = rootView.findViewById(R.id.topTarotAnimationLight);
      if (topTarotAnimationLight == null) {
        missingId = "topTarotAnimationLight";
        break missingId;
      }
      LinearLayout topTarotAnimationSelectMenuList = rootView.findViewById(R.id.topTarotAnimationSelectMenuList);
      if (topTarotAnimationSelectMenuList == null) {
        missingId = "topTarotAnimationSelectMenuList";
        break missingId;
      }
      ImageView topTarotGuidance1 = rootView.findViewById(R.id.topTarotGuidance1);
      if (topTarotGuidance1 == null) {
        missingId = "topTarotGuidance1";
        break missingId;
      }
      ImageView topTarotGuidance2 = rootView.findViewById(R.id.topTarotGuidance2);
      if (topTarotGuidance2 == null) {
        missingId = "topTarotGuidance2";
        break missingId;
      }
      ImageView topTarotHead = rootView.findViewById(R.id.topTarotHead);
      if (topTarotHead == null) {
        missingId = "topTarotHead";
        break missingId;
      }
      RelativeLayout topTarotMain = rootView.findViewById(R.id.topTarotMain);
      if (topTarotMain == null) {
        missingId = "topTarotMain";
        break missingId;
      }
      Button topTarotSelectedMenu = rootView.findViewById(R.id.topTarotSelectedMenu);
      if (topTarotSelectedMenu == null) {
        missingId = "topTarotSelectedMenu";
        break missingId;
      }
      ImageView topVariousAppraisalHistoryButton = rootView.findViewById(R.id.topVariousAppraisalHistoryButton);
      if (topVariousAppraisalHistoryButton == null) {
        missingId = "topVariousAppraisalHistoryButton";
        break missingId;
      }
      ImageView topVariousOsusumeButton = rootView.findViewById(R.id.topVariousOsusumeButton);
      if (topVariousOsusumeButton == null) {
        missingId = "topVariousOsusumeButton";
        break missingId;
      }
      ImageView topVariousProfileButton = rootView.findViewById(R.id.topVariousProfileButton);
      if (topVariousProfileButton == null) {
        missingId = "topVariousProfileButton";
        break missingId;
      }
      ImageView topVariousTelingInfoButton = rootView.findViewById(R.id.topVariousTelingInfoButton);
      if (topVariousTelingInfoButton == null) {
        missingId = "topVariousTelingInfoButton";
        break missingId;
      }
      // This is the last lookup. Passing it means every required child was found with the right
      // type, and only the root cast below can still fail.
      ImageView topVariousTellerInfoButton = rootView.findViewById(R.id.topVariousTellerInfoButton);
      if (topVariousTellerInfoButton == null) {
        missingId = "topVariousTellerInfoButton";
        break missingId;
      }
      // The root is cast to DrawerLayout only after every child check passes. A layout missing a
      // child reports the NullPointerException first, and a non-drawer root then throws
      // ClassCastException here. Arguments are passed positionally in field order, so this list
      // must stay aligned with the constructor's parameter list.
      return new ActivityTopBinding((DrawerLayout) rootView, LifeButton, LifeLayout, LoveButton,
          LoveLayout, MarriageButton, MarriageLayout, advertising1, advertising2,
          appraisalHistoryButton, category0, category1, category10, category11, category12,
          category2, category3, category4, category5, category6, category7, category8, category9,
          contactUsButton, divinationIntroductionButton, drawer, faqButton, firstTopImg,
          fortuneAppNaviButton, fortuneTellerButton, guidelineMain1Bottom, guidelineMain1Center,
          guidelineMain1Top, guidelineMain2Bottom, guidelineMain2Center, guidelineMain2Top,
          mainLinearLayout, motif18, motifTitle1, myMotifLinearLayout, naviCategoryList,
          naviCloseButton, navigation, navigationAdditionalUpdateButton, navigationCategoryButton,
          navigationContractDescription, navigationFreeMenusButton, navigationNewButton,
          navigationOnayamiButton, navigationPremiumButton, navigationRankingButton,
          navigationSeeThroughButton, navigationSpecialButton, navigationTarotButton,
          navigationTopButton, noticeFreeMenu, noticeFreeMenu1, noticeFreeMenu1Icon,
          noticeFreeMenu1Notice, noticeFreeMenu1Text, noticeFreeMenu2, noticeFreeMenu2Icon,
          noticeFreeMenu2Notice, noticeFreeMenu2Text, noticeFreeMenuBackgroundBottom,
          noticeFreeMenuBackgroundHead, noticeFreeMenuMenuBackgroundCenter, profileButton,
          profileMeRelativeLayout, progressBar, scrollView, seeThroughGuidance1,
          seeThroughGuidance2, seeThroughSelectedMenu, specifiedButton, subMenuLinearLayout,
          subRelativeLayout, tarotCard1, tarotCard11, tarotCard12, tarotCard13, tarotCard14,
          tarotCard15, tarotCard16, tarotCard17, tarotCard18, tarotCard19, tarotCard2, tarotCard21,
          tarotCard22, tarotCard23, tarotCard24, tarotCard25, tarotCard26, tarotCard27, tarotCard28,
          tarotCard29, tarotCardMain1, tarotCardMain2, termsButton, titleRelativeLayout,
          topAdditionalUpdateMenu, topAdditionalUpdateMenuBackgroundBottom,
          topAdditionalUpdateMenuBackgroundCenter, topAdditionalUpdateMenuBackgroundHead, topBar,
          topBarNavigationButton, topBarSpace1, topBarSpace4, topBarTitle, topBarUpdateButton,
          topCategoryMenu, topCategoryMenuBackgroundBottom, topCategoryMenuBackgroundCenter,
          topCategoryMenuBackgroundHead, topCategoryMenuList, topDailyBackground, topDailyShowNext,
          topDailySliderBackground1, topDailyText, topDailyTextRelativeLayout,
          topFreeBasicFortuneButton1, topFreeBasicFortuneButton2, topFreeMenu, topFreeMenuList,
          topGifMenuAnimationGif, topGitMenuRecommendWord1, topGitMenuRecommendWord2, topNewMenu,
          topNewMenuBackgroundBottom, topNewMenuBackgroundCenter, topNewMenuBackgroundHead,
          topOnayami, topOnayamiBackground, topOnayamiButton1, topOnayamiButton2, topOnayamiButton3,
          topOnayamiRefleshButton, topPremiumMenu, topPremiumMenuBackgroundBottom,
          topPremiumMenuBackgroundCenter, topPremiumMenuBackgroundHead, topPremiumMenuLife,
          topPremiumMenuLove, topPremiumMenuMarriage, topRankingMenu,
          topRankingMenuBackgroundBottom, topRankingMenuBackgroundCenter,
          topRankingMenuBackgroundHead, topSeeThroughAnimationArea, topSeeThroughAnimationLight,
          topSeeThroughAnimationSelectMenuList, topSeeThroughBack, topSeeThroughHead,
          topSeeThroughMain, topSpecialMenu, topSpecialMenuBackgroundBottom,
          topSpecialMenuBackgroundCenter, topSpecialMenuBackgroundHead, topTarotAnimationArea,
          topTarotAnimationBackground, topTarotAnimationLight, topTarotAnimationSelectMenuList,
          topTarotGuidance1, topTarotGuidance2, topTarotHead, topTarotMain, topTarotSelectedMenu,
          topVariousAppraisalHistoryButton, topVariousOsusumeButton, topVariousProfileButton,
          topVariousTelingInfoButton, topVariousTellerInfoButton);
    }
    // Reached only through a break, with missingId set by the first failed check. For example, an
    // absent R.id.topBar yields "Missing required view with ID: topBar". Because checks stop at
    // the first absence, a layout missing several views reports only the earliest one in field
    // order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

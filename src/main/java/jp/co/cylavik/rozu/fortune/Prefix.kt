/*
 * Holds the app's fixed configuration in the companion object of an abstract class: endpoint
 * builders, credentials, item codes, flags, UI text and selection lists. The four fortune API
 * builders all start from fortuneApiUrl, whose host is chosen by the compile-time forDebug flag
 * through the then extension. They then append segment(), an app code and sometimes an item code.
 * Most members are fixed values, but displaySize, fromPrefList, bloodList and
 * appraisalBirthdayValue are mutable companion properties, so a write to any of them changes the
 * single shared value every reader sees.
 */
package jp.co.cylavik.rozu.fortune

import android.graphics.Point

/**
 * Has no members of its own, so everything is reached statically as Prefix.name through the
 * companion.
 */
abstract class Prefix {

  companion object {
    /**
     * With forDebug false, then returns null and the elvis falls through to the second host.
     * Setting forDebug true switches every builder below that calls this to the test host.
     */
    fun fortuneApiUrl(): String {
      return "https://" + (forDebug.then("api-test-new.vendor.example") ?: "app-api.vendor.example")
    }

    /**
     * The path is host/segment/appCode/contents_info, so appCode HIM ends in
     * /getsugaku/HIM/contents_info. appCode is concatenated as given, with no encoding applied.
     */
    fun contentsInfoUrl(appCode: String): String {
      return fortuneApiUrl() + "/" + segment() + "/" + appCode + "/contents_info"
    }

    /**
     * For appCode HIM and itemcd free001 the path ends in /getsugaku/HIM/free001/preresult.
     * resultUrl has the same shape but ends in /result.
     */
    fun preResultUrl(appCode: String, itemcd: String): String {
      return  fortuneApiUrl() + "/" + segment() + "/" + appCode + "/" + itemcd + "/preresult"
    }

    fun lastUpdateUrl(appCode: String): String {
      return (fortuneApiUrl() + "/" + segment() + "/" + appCode + "/last_update")
    }

    fun resultUrl(appCode: String, itemcd: String): String {
      return (fortuneApiUrl() + "/" + segment() + "/" + appCode + "/" + itemcd + "/result")
    }

    /**
     * adNumber 3 yields a page named ad3.html. The host is fixed and is not chosen by forDebug.
     */
    fun advertisingUrl(adNumber: Int): String {
      return  "https://vendor-corp.example/dev/ad_android/RozuFortune/ad" + adNumber.toString() + ".html"
    }

    fun iconAdImageUrl(projectName: String): String {
      // With projectName RozuFortune the file name becomes Icon@2x-RozuFortune.png.
      return "https://hp-img.vendor.example/dev/app/images/Icon@2x-" + projectName + ".png"
    }

    fun newAppInfoGeneratorUrl(): String {
      // The isTest query value mirrors forDebug, so with the current flag it reads false.
      return("https://app.vendor.example/NewAppInfoGenerator/json/show?flag[isAndroid]=true&flag[isTest]=" + (forDebug.then("true") ?: "false"))
    }

    fun resultApiAuthId(): String {
      return "YOUR_API_AUTH_ID"
    }

    fun resultApiAuthPassword(): String {
      return "YOUR_API_AUTH_PASSWORD"
    }

    /**
     * Shared path segment placed after the host by all four fortune API builders.
     */
    fun segment(): String {
      return "getsugaku"
    }

    fun sendPurchaseDataUrl(): String {
      // The host is fixed rather than chosen by forDebug. The trailing ? lets callers append query
      // text directly.
      return "https://api-test-new.vendor.example/gazer/purchase?"
    }

    // 条件が真なら other、偽なら null を返す
    fun <T> Boolean.then(other: T): T? {
      // Combined with elvis it picks between two values, as in flag.then(a) ?: b, which gives a
      // when flag is true and b otherwise.
      return if (this) other else null
    }

    const val skipPurchase: Boolean = false

    /**
     * As a const this is inlined at compile time, so changing it takes a rebuild rather than a
     * runtime toggle.
     */
    const val forDebug: Boolean = false


    const val fortuneApiAuthId: String = "YOUR_API_AUTH_ID"


    const val fortuneApiAuthPassword: String = "YOUR_API_AUTH_PASSWORD"


    const val gcmSenderId: String = "YOUR_GCM_SENDER_ID"
    const val developmentDomain: String = "api-test-new.vendor.example"
    const val productionDomain: String = "app-api.vendor.example"

    const val iconAdDataUrl: String = "https://app.vendor.example/AppManager/apps/sort/recent?os=android&num=15"
    const val gcmAddTermUrl: String = "https://app.vendor.example/GCMServer/register"
    const val fortuneAppNaviUrl: String = "https://app.vendor.example/osusume/osusumes"
    const val appManagerDataUrl: String = "https://app.vendor.example/AppManager/apps/show?packagename=jp.co.cylavik.rozu.fortune"
    const val inquiryAddress: String = "info@vendor-corp.example"
    const val concourseResultSubMenuApiUrl: String = "https://partner-fortune.example/api/gthiari/Fortune.SubMenu.php?"
    const val concourseResultApiUrl: String = "https://partner-fortune.example/api/gthiari/Fortune.php?"

    const val externalAppCode: String = "gthiari"
    const val onayamiAppCode: String = "HIN"
    const val appCode: String = "HIM"

    const val appName: String = "鏡の占い"

    const val appType: Int = 1

    const val packageName: String = "jp.co.cylavik.rozu.fortune"
    const val projectName: String = "RozuFortune"
    const val lineDefaultDisplayWidth: Int = 568
    /**
     * Its one entry, 官能, also appears among the menuCategories strings, so a lookup by category
     * text can match both.
     */
    val hasProblemAppleReviewCategory = arrayListOf("官能")

    /**
     * Shares the item code free001 with slideDailyFortuneItemcd below.
     */
    const val dailyFortuneItemcd: String = "free001"

    const val slideDailyFortuneItemcd = "free001"

    const val basicFortuneItemcd1: String = "free002"
    const val basicFortuneItemcd2: String = "free003"

    val seeThroughRecommendItemcd = listOf("free004", "free006", "free007")
    val tarotRecommendItemcds = listOf("free005", "free008", "free009")

    const val partlyMaxIndexNumber: Int = 3

    const val monthlyContractPurchaseId: String = "jp.co.cylavik.rozu.fortune.monthly"

    const val skipMonthlyContractStatusCheck: Boolean = false
    const val skipReleasedCheck: Boolean = false

    const val isRecommendMessage: String = "いつもご利用誠にありがとうございます。こちらの鑑定は「★５のレビュー」を頂くことで、無料開放される特別メニューとなっております。"
    const val isReviewdMainMessage: String = "レビューのお願い"

    val inputEditTextLength: Int = 8

    /**
     * Contains a literal <description> marker after the device-info label; nothing in this class
     * replaces it.
     */
    const val mailBody: String = "平素は鏡の占いをご愛顧いただき誠にありがとうございます。\n以下お問い合わせ内容をご記述の上、送信ボタンを押していただけますようお願いいたします。\n\n◆端末情報：<description>\n◆メニュー名：\n◆お名前：\n◆お問い合わせ内容：\n\n\n"
    /**
     * Concatenated at compile time from projectName, so the subject reads 問い合わせ：RozuFortune.
     */
    const val mailTitle: String = "問い合わせ：" + projectName
    const val purchaseHeader: String = ""

    // 端末の表示サイズ
    var displaySize: Point = Point()

    const val preResultProfileShortageMainMessage: String = "プロフィール情報が不足しています。"
    const val preResultProfileShortageSubMessage: String = "このメニューは二人用メニューです。自分と相手のプロフィールを入力してください。「OK」を押すとプロフィール登録画面へ移動します。"
    const val preResultProfileNothingMainMessage: String = "プロフィールが登録されていません。"
    const val preResultProfileNothingSubMessage: String = "OKを押すとプロフィール登録画面へ移動します。"

    const val connectionErrorMainMessage: String = "サーバーとの通信に失敗しました。"
    const val connectionErrorSubMessage: String = "通信環境をお確かめ下さい。"

    const val divinationIntroduction1: String = "ひみこローズオリジナル占術「The Mirror」の世界観を表現していきます。\n\n鑑定① The Mirror\n\n『The Mirror』では、まだあなた自身ですら知らない本当の“あなた”を鏡に映し出していきます。\nあなた自身や、この先の運命を鏡に映し出すことで正しくあなた自身を理解を深めて行きます。\nどんな性格を持って生まれてきたのかなど生まれに基づくものを鏡に映し出せば\n「本来のあなた」が見えていきます。ひみこローズが「あなたとは何か」を鏡の世界にドローイングしていきます。\n\n鑑定② The Mirror オラクルカード\n\nひみこローズ本人が書下ろしたオラクルカードを用いて鑑定をしていきます。\n鏡の配置を用いたスプレットを行うことで、あなたの「今の状況」や「今後の環境変化」をカードが映し出し、あなたを良い方向に導いていきます。\n今、自分自身がどんな状況にいるのか、オラクルカードをめくればあなたの状況が鏡のように明らかになります。"
    const val divinationIntroduction2: String = ""
    const val divinationIntroduction3: String = ""
    const val fortuneTellerText1: String = "8月28日サンフランシスコでうまれ、6歳で日本に引っ越し小、中、高校を明星学園で過ごす。\n（高校2年の時に半年間カリフォルニアのリバモアハイスクールに留学）\n\n明星学園を卒業後、再びアメリカに戻りアカデミーオブアート大学で美術の勉強をする。\n2003年日本に帰国し、イラストレーターとしての活動を開始。\nデザインフェスタへの出展からスタート。\n\n2007年、作家：佳川奈未さんの書籍｢捨てればひろえる幸運の法則 （幻冬舎）｣の表紙イラストでメジャーデビュー。\n恋運暦、MISTY等占い雑誌をメインに活動をすすめる。\n\n代表作はタロットシリーズ【TheMirror/ザ・ミラー】\n【自分の心を映しだす鏡】をコンセプトに、占いが当たる・はずれる、ではなく自分と向き合う時間を持つツールとして、ザ・ミラータロットカードの作画＆文章を手掛ける。\n\n限定品として発売した手作りタロット「The Mirror」は即日完売。\n2011年占い雑誌「MISTY」（実業之日本社発行）にて付録版として発売。\n\nその後タロット携帯占い、きせかえツール、iPhoneアプリ化\nそして、2014年には初書籍TheMirrorTarotの出版を果たす。\n\n現在は、Yahoo!Japan、楽天、so-net、Biglobe、OCN、goo、Nifty、au、docomo、softbankにてTheMirrorの占いサイトがOPEN。\nTheMirrorタロットシリーズの続き「小アルカナシリーズ」の制作に取り掛かっている。\n2020年8月The Mirror Oracleを発売。"
    const val fortuneTellerText2: String = "日々暮らしていると、嬉しい事や悲しい事、もうダメだと打ちひしがれるような日もあると思います。\n 「どんな局面の自分も受け止めて、プラスに変えていけるように」という思いを込めてこのカードを作りました。\n\nザ・ミラーは、自分が本当はどう思っているのか、未来に対してどんな思考が潜在意識に刻まれているかを、映し出してくれる「心の鏡」のカードです。\n 産まれた時からずっと一緒にいるはずの自分なのに…。 自分の事となると、みんな意外とわからなくなってしまうもの。\nあなたの潜在意識がどんな未来を創ろうとしているのか、本当はどうだったら一番嬉しい未来になるか、一緒に考え、背中をおしてくれるような、相談相手になってくれるはず。\n\nザ・ミラーオラクルはあなたの未来を照らし、なんらかのヒントや答えをもたらしてくれます。 \n大切なのは、自分がどんな未来を求めているのか、本当はどうありたいか考える事。 自分と向き合う時間を持つことにあると感じています。\n\nザ・ミラーは自分自身と向き合うための手助けをしてくれ、幸せな未来にするためにどう行動するべきなのか、目の前の問題にどう向き合ったらいいのかを示唆し、あなたの背中を押してくれるでしょう。\n自分でも気づいていない無意識の自分を見つめるカード… だから心を映しだす「ザ・ミラー＝鏡」という名前を付けました。\n\n迷った時、辛い時、答えがわからない時、カードの裏面に描かれた鏡と向き合い、自分と対話をしてみてください。問いかけの答えは必ずあなたの中にあります。\n時にはドキッとするほど、はっきりと課題を突き付けてくることもあるでしょう。\n時には認めたくない心の内が映し出される事もあるかもしれません。\n そんな時も、どんな自分でも受け止めて向き合ってみてくださいね。\nザ・ミラーを使っているうちに自然と気持ちが整理されて自分の進むべき道が見えてくるはず。 \nあなたの進む道がよりハッピーになりますように！\n\nひみこローズ"
    /**
     * gifMenuItemcd, gifMenuFirstText and gifMenuSecondText each hold four entries. Keeping their
     * orders aligned keeps an item code and its two texts at the same index.
     */
    val gifMenuItemcd = listOf("life001", "love034", "marriage004", "love036")
    val gifMenuFirstText = listOf("自分が本来はどんな人間か、\nこれからの人生に何が起こるのか……", "「あの人は私をどう想っている？」\n外側からは見えない、けど気になる……", "「結婚したら、幸せになれる？」\n「運命の結婚相手はどんな人？」", "「あの人と永遠の関係になりたい……」\nあなたの想いに応えていきますよ。")
    val gifMenuSecondText =
      listOf(
        "あなたの運命を「鏡」に映していきます。\nありのまま受け止めて下さいね。", "「The Mirror」はあの人の本音をそのまま\n映し出し、あなたの不安をクリアにします。", "あなたの結婚運命を鏡に映しましょう。\n時期も特徴も、ありのままお伝えします。\n", "2人がずっと愛し合うために……\n必要なことは全てお伝えしていきます。")

    val menuCategories = arrayListOf("完全無料", "特別パック", "年運", "人生", "出会い", "恋愛", "不倫", "復縁", "結婚", "仕事", "あの人の気持ち", "片想い", "2人の宿縁", "官能", "恋の行方", "苦しい恋", "復活愛", "特別価格あの人の気持ち", "離婚", "金運")
    /**
     * Index 0 is 不明, followed by the 47 prefectures, for 48 entries in all. Because it is a var,
     * the list reference itself can be reassigned.
     */
    var fromPrefList = arrayListOf("不明", "北海道", "青森県", "岩手県", "宮城県", "秋田県", "山形県", "福島県", "茨城県", "栃木県", "群馬県", "埼玉県", "千葉県", "東京都", "神奈川県", "新潟県", "富山県", "石川県", "福井県", "山梨県", "長野県", "岐阜県", "静岡県", "愛知県", "三重県", "滋賀県", "京都府", "大阪府", "兵庫県", "奈良県", "和歌山県", "鳥取県", "島根県", "岡山県", "広島県", "山口県", "徳島県", "香川県", "愛媛県", "高知県", "福岡県", "佐賀県", "長崎県", "熊本県", "大分県", "宮崎県", "鹿児島県", "沖縄県")
    var bloodList = arrayListOf("A型", "B型", "O型", "AB型")

    /**
     * Six profile keys: the user's name, birthday and gender, then the same three fields for the
     * target.
     */
    val useProfiles = arrayListOf("fullName", "birthday", "gender", "targetFullName", "targetBirthday", "targetGender")

    /**
     * A mutable shared value. Any assignment is visible to every other reader of Prefix.
     */
    var appraisalBirthdayValue = ""
  }

}

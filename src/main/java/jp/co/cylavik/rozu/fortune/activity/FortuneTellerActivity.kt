/*
 * Shows a static profile screen with no data loading or saving. onCreate inflates the view
 * binding, runs the shared initialize step with the progress bar, fills two text views with fixed
 * multi-line text drawn in black, and closes the screen when the back button is tapped.
 */
package jp.co.cylavik.rozu.fortune.activity

import android.os.Bundle
import jp.co.cylavik.rozu.fortune.R
import jp.co.cylavik.rozu.fortune.commons.getColor
import jp.co.cylavik.rozu.fortune.databinding.ActivityFortuneTellerBinding

class FortuneTellerActivity : CustomActivity() {

    /**
     * Assigned in onCreate before any use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityFortuneTellerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The base class setup must run before any views are set or touched.
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_fortune_teller)

        // The generated binding gives typed access to the layout's views, and its root becomes the
        // screen content on the next step.
        binding = ActivityFortuneTellerBinding.inflate(layoutInflater)
        // ビューをActivityにセットします
        setContentView(binding.root)

        /** ▼画面部品 */
        val progressBar = binding.progressBar
        // These references come from the binding whose root is now the content view, so they point
        // at the views actually on screen.
        val fortuneTellerText1 = binding.fortuneTellerText1
        val fortuneTellerText2 = binding.fortuneTellerText2
        val backButton = binding.backButton
        /** ▲画面部品 */

        /** 共通初期化メソッドの呼び出し */
        initialize(progressBar)

        /** ▼画面の部品を初期化する */
        // 占い師の説明
        fortuneTellerText1.text = """
            8月28日サンフランシスコでうまれ、6歳で日本に引っ越し小、中、高校を明星学園で過ごす。
            （高校2年の時に半年間カリフォルニアのリバモアハイスクールに留学）
            
            明星学園を卒業後、再びアメリカに戻りアカデミーオブアート大学で美術の勉強をする。
            2003年日本に帰国し、イラストレーターとしての活動を開始。
            デザインフェスタへの出展からスタート。
            
            2007年、作家：佳川奈未さんの書籍｢捨てればひろえる幸運の法則 （幻冬舎）｣の表紙イラストでメジャーデビュー。
            恋運暦、MISTY等占い雑誌をメインに活動をすすめる。
            
            代表作はタロットシリーズ【TheMirror/ザ・ミラー】
            【自分の心を映しだす鏡】をコンセプトに、占いが当たる・はずれる、ではなく自分と向き合う時間を持つツールとして、ザ・ミラータロットカードの作画＆文章を手掛ける。
            
            限定品として発売した手作りタロット「The Mirror」は即日完売。
            2011年占い雑誌「MISTY」（実業之日本社発行）にて付録版として発売。
            
            その後タロット携帯占い、きせかえツール、iPhoneアプリ化
            そして、2014年には初書籍TheMirrorTarotの出版を果たす。
            
            現在は、Yahoo!Japan、楽天、so-net、Biglobe、OCN、goo、Nifty、au、docomo、softbankにてTheMirrorの占いサイトがOPEN。
            TheMirrorタロットシリーズの続き「小アルカナシリーズ」の制作に取り掛かっている。
            2020年8月The Mirror Oracleを発売。
        """.trimIndent()

        // trimIndent above strips the indentation the text lines share in the source, so it does
        // not appear on screen. The colour is resolved through the project's getColor helper with
        // this activity as context.
        fortuneTellerText1.setTextColor(getColor(this, R.color.blackColor))

        // カードの説明
        fortuneTellerText2.text = """
            日々暮らしていると、嬉しい事や悲しい事、もうダメだと打ちひしがれるような日もあると思います。
             「どんな局面の自分も受け止めて、プラスに変えていけるように」という思いを込めてこのカードを作りました。
            
            ザ・ミラーは、自分が本当はどう思っているのか、未来に対してどんな思考が潜在意識に刻まれているかを、映し出してくれる「心の鏡」のカードです。
             産まれた時からずっと一緒にいるはずの自分なのに…。 自分の事となると、みんな意外とわからなくなってしまうもの。
            あなたの潜在意識がどんな未来を創ろうとしているのか、本当はどうだったら一番嬉しい未来になるか、一緒に考え、背中をおしてくれるような、相談相手になってくれるはず。

            ザ・ミラーオラクルはあなたの未来を照らし、なんらかのヒントや答えをもたらしてくれます。 
            大切なのは、自分がどんな未来を求めているのか、本当はどうありたいか考える事。 自分と向き合う時間を持つことにあると感じています。

            ザ・ミラーは自分自身と向き合うための手助けをしてくれ、幸せな未来にするためにどう行動するべきなのか、目の前の問題にどう向き合ったらいいのかを示唆し、あなたの背中を押してくれるでしょう。
            自分でも気づいていない無意識の自分を見つめるカード… だから心を映しだす「ザ・ミラー＝鏡」という名前を付けました。

            迷った時、辛い時、答えがわからない時、カードの裏面に描かれた鏡と向き合い、自分と対話をしてみてください。問いかけの答えは必ずあなたの中にあります。
            時にはドキッとするほど、はっきりと課題を突きつけてくることもあるでしょう。
            時には認めたくない心の内が映し出される事もあるかもしれません。
             そんな時も、どんな自分でも受け止めて向き合ってみてくださいね。
            ザ・ミラーを使っているうちに自然と気持ちが整理されて自分の進むべき道が見えてくるはず。 
            あなたの進む道がよりハッピーになりますように！

            さくらミラ
        """.trimIndent()

        // After trimIndent, lines in this text that are indented one space deeper than the rest
        // keep that single leading space.
        fortuneTellerText2.setTextColor(getColor(this, R.color.blackColor))

        // 戻るボタン
        backButton.setOnClickListener {
            // Ends this activity, so the screen below it in the back stack is shown again.
            finish()
        }
        /** ▲画面の部品を初期化する */
        
    }
}

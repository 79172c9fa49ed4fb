/*
 * Shows a reminder notification each time a scheduled alarm broadcast arrives, and books the same
 * reminder again for a week later. onReceive reads the reminder's code, time and type from the
 * intent extras and re-arms the reminder through Helper.setAlarm. It then builds a tap action that
 * opens MainActivity, picks the title and body texts for the saved language, and maps the type to
 * an index into them. It posts the notification only when the stored notification setting is on.
 * getNotification1 and getManager read the context and pending intent that onReceive stores in
 * fields, so they only work after onReceive has set them.
 */
package com.fl.bloodpressure.helper

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import androidx.core.app.TaskStackBuilder
import com.fl.bloodpressure.R
import com.fl.bloodpressure.Utils.SharedPrefHelper
import com.fl.bloodpressure.activities.MainActivity

class AlarmReceiver : BroadcastReceiver() {
    /**
     * Filled on first use by getManager, so the system service is looked up once per receiver
     * instance.
     */
    private var manager: NotificationManager? = null
    /**
     * Set from onReceive's argument before anything else reads it; as a lateinit field, reading it
     * earlier throws.
     */
    private lateinit var context: Context

    var pendingIntent: PendingIntent? = null
    var notificationIntent: Intent? =null
    /**
     * Channel id used both for the channel created on Android O and later and by the builder in
     * getNotification1, so the two ids always match.
     */
    val PRIMARY_CHANNEL = "default"
    override fun onReceive(mContext: Context, intent: Intent) {
        notificationIntent = Intent(mContext, MainActivity::class.java)
        context = mContext
        // A missing extra becomes the text "null" rather than a null value. That text matches no
        // type below, so the index-0 heart-rate texts are shown.
        var type = intent.getStringExtra("type").toString()
        // Missing int extras default to 0, so an intent without a time re-arms the reminder for
        // midnight.
        var code = intent.getIntExtra("code",0)
        var hour = intent.getIntExtra("hour",0)
        var minute = intent.getIntExtra("minute",0)

        // Schedule the same reminder again one week later
        Helper.setAlarm(mContext, 7, code, hour, minute, type)

        val stackBuilder = TaskStackBuilder.create(mContext)

        // MainActivity's declared parent activities are placed under it, so Back from the opened
        // screen goes through them.
        stackBuilder.addNextIntentWithParentStack(notificationIntent!!)
        // Android 12 and later require a mutability flag, so FLAG_IMMUTABLE is added there.
        // FLAG_UPDATE_CURRENT reuses request code 0 and refreshes its contents.
        pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        else
            stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)

        // Index order is fixed: 0 heart rate, 1 blood pressure, 2 sugar, 3 BMI. The seq values
        // chosen from the type below depend on this order.
        var title = arrayListOf<String>("","","","")
        var body = arrayListOf<String>("","","","")
        title[0] =context.getString(R.string.title_one)
        title[1] =context.getString(R.string.title_two)
        title[2] =context.getString(R.string.title_three)
        // Unlike the other three entries this one is not read from string resources, so it stays
        // English unless a listed language code replaces it.
        title[3] ="BMI Check"

        body[0] =context.getString(R.string.body_one)
        body[1] =context.getString(R.string.body_two)
        body[2] =context.getString(R.string.body_three)
        body[3] ="Calculate your BMI"
        // A saved language code replaces all four pairs with the literals below. A null, empty or
        // unlisted code keeps the texts loaded above.
        val localeLanguage: String? = SharedPrefHelper.readString("locale")
        if(! localeLanguage.isNullOrEmpty())
        {
            when (localeLanguage) {
                "fr"->{
                    title[0] = "Fréquence cardiaque"
                    title[1] = "Tension artérielle"
                    title[2] = "Niveau de sucre"
                    title[3] = "Calculez votre IMC"

                    body[0] = "Vérifiez votre fréquence cardiaque quotidiennement"
                    body[1] = "Notez votre tension artérielle"
                    body[2] = "Entrez votre taux de sucre"
                    body[3] = "Calculez votre IMC"
                }
                "ar"->{
                    title[0] = " معدل ضربات القلب "
                    title[1] = "ضغط الدم"
                    title[2] = "مستوى السكر"
                    title[3] = "فحص مؤشر كتلة الجسم"

                    body[0] = "تحقق من  معدل ضربات القلب  يوميًا"
                    body[1] = "لاحظ  ضغط الدم"
                    body[2] = " أدخل مستوى السكر"
                    body[3] = "احسب مؤشر كتلة الجسم"
                }
                "zh"->{
                    title[0] = " 心率"
                    title[1] = "血压"
                    title[2] = "糖度"
                    title[3] = "计算你的体重指数"

                    body[0] = "每天检查您的心率"
                    body[1] = "记下您当前的血压"
                    body[2] = "输入您的血糖水平"
                    body[3] = "计算你的体重指数"
                }
                "es"->{
                    title[0] = "Frecuencia cardíaca"
                    title[1] = "Presión Arterial"
                    title[2] = "Nivel de azúcar"
                    title[3] = "Control de IMC"

                    body[0] = "Revisa tu frecuencia cardíaca diariamente"
                    body[1] = "Tenga en cuenta su presión arterial"
                    body[2] = "Ingrese su Nivel de azúcar"
                    body[3] = "Calcula tu IMC"
                }
                "it"->{
                    title[0] = "Frequenza cardiaca"
                    title[1] = "Pressione sanguigna"
                    title[2] = "Livello di zucchero"
                    title[3] = "Controllo dell'IMC"

                    body[0] = "Controlla la tua frequenza cardiaca ogni giorno"
                    body[1] = "Prendi nota della tua pressione sanguigna"
                    body[2] = "Inserisci il tuo livello di zucchero"
                    body[3] = "Calcola il tuo indice di massa corporea"
                }
                "nl"->{
                    title[0] = "Hartslag"
                    title[1] = "Bloeddruk"
                    title[2] = "Suikergehalte"
                    title[3] = "Bereken je BMI"

                    body[0] = "Controleer dagelijks je hartslag"
                    body[1] = "Noteer je huidige bloeddruk"
                    body[2] = "Voer je suikergehalte"
                    body[3] = "Bereken je BMI"
                }
                "pl"->{
                    title[0] = "Tętno"
                    title[1] = "Ciśnienie krwi"
                    title[2] = "Poziom cukru"
                    title[3] = "Sprawdź BMI"

                    body[0] = "Sprawdzaj codziennie swoje tętno"
                    body[1] = "Zanotuj swoje aktualne Ciśnienie krwi"
                    body[2] = "Wprowadź swój poziom cukru"
                    body[3] = "Oblicz swoje BMI"
                }
                "pt"->{
                    title[0] = "Frequência Cardíaca"
                    title[1] = "Pressão Arterial"
                    title[2] = "Nível de açúcar"
                    title[3] = "Verificação de IMC"

                    body[0] = "Verifique sua frequência cardíaca diariamente"
                    body[1] = "Anote sua pressão arterial"
                    body[2] = "Insira seu nível de açúcar"
                    body[3] = "Calcule seu IMC"
                }
                "ru"->{
                    title[0] = "Пульс"
                    title[1] = "Артериальное давление"
                    title[2] = "Уровень сахара"
                    title[3] = "ИМТ проверить"

                    body[0] = "Проверяйте свой пульс ежедневно"
                    body[1] = "Запишите свое текущее артериальное давление"
                    body[2] = "Введите свой уровень сахара"
                    body[3] = "Рассчитайте свой ИМТ"
                }
                "ja"->{
                    title[0] = "心拍数"
                    title[1] = "血圧"
                    title[2] = "糖度"
                    title[3] = "BMIチェック"

                    body[0] = "毎日心拍数をチェックしてください"
                    body[1] = "現在の血圧に注意してください"
                    body[2] = "血糖値を入力してください"
                    body[3] = "あなたのBMIを計算する"
                }
                "ko"->{
                    title[0] = "심박수"
                    title[1] = "혈압"
                    title[2] = "당도"
                    title[3] = "BMI 체크"

                    body[0] = "매일 심박수를 확인하세요"
                    body[1] = "현재 혈압을 기록하세요"
                    body[2] = "당도를 입력하세요"
                    body[3] = "BMI 계산"
                }
            }

        }

        var seq = 0

        // Maps the type text that was passed to Helper.setAlarm onto an index into title and body.
        // Any other text leaves seq at 0. For example, "Sugar Test" gives 2, which selects the
        // sugar texts.
        when (type) {
            "Heart Rate" -> seq = 0
            "Blood Pressure" -> {
                seq = 1
            }
            "Sugar Test" -> {
                seq = 2
            }

            "Weight & BMI" -> {
                seq = 3
            }
        }
        // The re-arming above runs regardless of this setting, so reminders keep rescheduling
        // while notifications are off; only the posting is skipped.
        if (SharedPrefHelper.readString("notification").equals("on")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose id already exists keeps any settings the user changed,
                // so this can run on every broadcast.
                val channel = NotificationChannel(
                    PRIMARY_CHANNEL,
                    "Blood Pressure", NotificationManager.IMPORTANCE_DEFAULT
                )
                channel.lightColor = Color.GREEN
                channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                getManager()!!.createNotificationChannel(channel)
                val builder = getNotification1(title[seq],body[seq])
                // Every reminder posts with id 1, so a newer reminder replaces one still on screen
                // instead of stacking.
                getManager()!!.notify(1, builder.build())
            } else {
                // Before Android O there are no channels, so the single-argument builder is used,
                // and the launcher icon is also decoded as the large icon.
                val builder = Notification.Builder(mContext)
                builder.setSmallIcon(R.mipmap.ic_launcher)
                    .setLargeIcon(
                        BitmapFactory.decodeResource(
                            mContext.resources, R.mipmap.ic_launcher
                        )
                    )
                    .setContentTitle(title[seq])
                    .setContentText(body[seq])
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                getManager()
                getManager()!!.notify(1, builder.build())
            }
        }
    }

    /**
     * Needs context and pendingIntent to be set by onReceive first. Auto-cancel removes the
     * notification once it is tapped.
     */
    fun getNotification1(title: String?, body: String?): Notification.Builder {
        return Notification.Builder(context, PRIMARY_CHANNEL)
            .setContentTitle(title)
            .setContentText(body)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
    }

    /**
     * Needs context to be set; after the first lookup the cached manager is returned.
     */
    private fun getManager(): NotificationManager? {
        if (manager == null) {
            manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        }
        return manager
    }

}

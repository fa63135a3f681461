package lexu.me.dictu_lite;

import android.app.Activity;

/**
 * This class only declares the Past Perfect lesson, written in Russian, as an HTML string field.
 */
public class mTenses extends Activity {
    /**
     * Every part is a string literal, so the compiler joins the whole chain into one constant, and
     * the line splits cost nothing at run time. The field is neither static nor final, so each
     * instance holds its own reference and it can be reassigned. Inner double quotes are escaped
     * because the HTML attributes use them. Each example box repeats the same inline style, so
     * changing their look means editing every copy. Each opened div and p is closed before the
     * next block starts, and the extra br after the contractions box keeps it apart from the
     * example box that follows. The sections run from formation and the had + V3 formula through
     * affirmative, general question, special question, subject question, negative and negative
     * question forms, ending with contractions.
     */
    String PastPerfect = "<div align=\"center\" " +
            "style=\"color:#FFFFFF; font-size: 18px; padding:1px; outline:none; background-color:#5F82AA;\">" +
            "<h3>The Past Perfect Tense <br/> Прошедшее совершенное время</h3></div>" +
            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "Past Perfect (прошедшее совершенное) используется для обозначения действия, совершившегося до " +
            "определенного момента в прошлом." +
            "</p>" +

            "<center><h4>Образование Past Perfect Tense</h4></center>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "Past Perfect образуется при помощи вспомогательного глагола to have в форме прошедшего времени " +
            "(had) и формы причастия прошедшего времени смыслового глагола. Данную форму глагола также " +
            "называют \"третья форма глагола\" и обозначают условно как V3 (verb 3) . Для правильных глаголов это инфинитив " +
            "с окончанием –ed, для неправильных глаголов - третья колонка в Таблице неправильных глаголов." +
            "</p>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "Общая формула выглядит следующим образом:" +
            "</p>" +

            "<center><h4>had + V3</h4></center>" +

            "<div align=\"center\" " +
            "style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>" +
            "I had worked.<br/>" +
            "He had worked.<br/>" +
            "</div>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "В вопросительной форме вспомогательный глагол ставится перед подлежащим:" +
            "</p>" +

            "<div align=\"center\" " +
            "style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>" +
            "Had I worked?<br/>" +
            "Had he worked?<br/>" +
            "</div>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "В специальном вопросе вспомогательный глагол ставится перед подлежащим, а перед вспомогательным глаголом " +
            "используется нужное вопросительное местоимение:" +
            "</p>" +

            "<div align=\"center\" " +
            "style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>" +
            "Where had I worked?<br/>" +
            "Why had he worked?<br/>" +
            "With whom had you worked?<br/>" +
            "</div>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "В вопросе к подлежащему вопросительное местоимение who ставится перед сказуемым вместо самого подлежащего:" +
            "</p>" +

            "<div align=\"center\" " +
            "style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>" +
            "Who had worked?<br/>" +
            "</div>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "Отрицательная форма образуется при помощи частицы not, которая ставится после вспомогательного глагола:" +
            "</p>" +

            "<div align=\"center\" " +
            "style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>" +
            "I had not worked.<br/>" +
            "He had not worked.<br/>" +
            "</div>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "В вопросительно-отрицательной форме отрицание not ставится непосредственно после подлежащего:" +
            "</p>" +

            "<div align=\"center\" " +
            "style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>" +
            "Had I not worked?<br/>" +
            "Had he not worked?<br/>" +
            "</div>" +

            "<p align=\"justify\" style=\"text-indent: 10px;\">" +
            "В разговорной речи употребляются следующие сокращения:" +
            "</p>" +

            "<div align=\"center\" " +
            "style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "had = ’d<br/>" +
            "had not = hadn’t = ’d not<br/>" +
            "</div><br/>" +

            "<div align=\"center\" " +
            "style=\"background-color: #E6ECF7; padding:5px; border: 1px; border-style: solid; border-color: #C6CDD7\"> " +
            "<strong>Пример:</strong><br/>" +
            "I'd worked.<br/>" +
            "He hadn't worked.<br/>" +
            "He'd not worked.<br/>" +
            "Hadn't we worked?<br/>" +
            "</div>" +

            "<center><a href=\"http://www.englishelp.ru/\">www.anglais.ru</a></center>";
}
